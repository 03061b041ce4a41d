// Stand-in for the root shell library: runs commands through the device's su binary.
package b.c.a.a.b_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class g {

    /** True when a root shell answers: `su -c id` reports uid 0. */
    public static boolean a() {
        List<String> lines = run(new ProcessBuilder("su", "-c", "id"), new String[0]);
        for (String line : lines) {
            if (line.contains("uid=0")) {
                return true;
            }
        }
        return false;
    }

    /** Runs the commands in one su shell and returns the lines they print. */
    public static List<String> a(String[] commands) {
        return run(new ProcessBuilder("su"), commands);
    }

    private static List<String> run(ProcessBuilder builder, String[] commands) {
        List<String> lines = new ArrayList<>();
        try {
            Process process = builder.redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
                for (String command : commands) {
                    in.write(command + "\n");
                }
            }
            try (BufferedReader out = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = out.readLine()) != null; ) {
                    lines.add(line);
                }
            }
            process.waitFor();
        } catch (Exception e) {
            // no su binary, or it refused: no output
        }
        return lines;
    }
}
