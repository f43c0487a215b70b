/*
 * Links the attribution answer to the startup routing. The attribution is not read here; it is
 * passed on, with the launcher activity, to StartupRouteCallback, which decides the route.
 */
package app.listeners;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.dorlezo.plaforgaz.DrewfActivity;
import com.parse.ParseQuery;

// On the install's attribution, asks the Parse server for the config object and routes by its answer
public final class AttributionHandler implements OnAttributionChangedListener {
    private final DrewfActivity activity;

    public AttributionHandler(DrewfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        // This returns at once; StartupRouteCallback is called later, when the server answers.
        ParseQuery.getQuery("Config").getFirstInBackground(new StartupRouteCallback(activity, attribution));
    }
}
