/*
 * Info-window adapter that writes a marker's title and snippet into one inflated layout and
 * returns it as the window contents inside the map's default frame.
 */
package app.map2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.joyfun.umalltoday.R;

public final class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * Inflated once and reused for every marker, so each call overwrites the text left by the
     * previous marker.
     */
    public final View view;

    public MarkerInfoWindowAdapter(Activity activity) {
        view = LayoutInflater.from(activity).inflate(R.layout.layout_marker_info, null);
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        // Returning null here makes the map draw its default frame and ask getInfoContents for the
        // inside.
        return null;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        String title = marker.getTitle();
        TextView tvTitle = view.findViewById(R.id.title);
        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }
        String snippet = marker.getSnippet();
        TextView tvSnippet = view.findViewById(R.id.snippet);
        // A null snippet, or one of 12 characters or fewer, hides the snippet row. For example, a
        // 13-character snippet is shown and a 12-character one is not.
        if (snippet != null && snippet.length() > 12) {
            tvSnippet.setText(snippet);
            tvSnippet.setVisibility(View.VISIBLE);
        } else {
            tvSnippet.setText("");
            tvSnippet.setVisibility(View.GONE);
        }
        return view;
    }
}
