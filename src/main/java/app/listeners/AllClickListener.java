package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorlezo.plaforgaz.AllActivity;
import com.dorlezo.plaforgaz.MainActivity;

public final class AllClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public AllClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AllActivity.class));
    }
}
