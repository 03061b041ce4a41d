/*
 * Adapter that turns each Locale of a list into one row of the locale list view. Each row is a
 * TextView inflated from the language_details layout, labelled with the locale's name written in
 * that locale's own language, and tagged with the Locale itself, which LocaleItemClickListener
 * reads back when the row is tapped.
 */
package app.locale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanvonor.espanollengua.R;

import java.util.List;
import java.util.Locale;

public class LocaleAdapter extends ArrayAdapter<Locale> {

    public Context context;
    public List<Locale> locales;

    public LocaleAdapter(Context context, int textViewResourceId,
            List<Locale> languages) {
        super(context, textViewResourceId, languages);

        this.locales = languages;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView langView = (TextView) convertView;

        // A recycled row is reused and only relabelled; the layout's root must be a TextView or
        // the cast fails.
        if (langView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            langView = (TextView) inflater.inflate(R.layout.language_details,
                    null);
        }

        Locale loc = locales.get(position);
        
        // The tag, not the position, is what the click handler uses to pick the locale.
        langView.setTag(loc);
        langView.setText(loc.getDisplayName(loc));

        return langView;
    }

}
