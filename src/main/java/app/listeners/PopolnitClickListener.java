package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorlezo.plaforgaz.PopolnitActivity;
import com.dorlezo.plaforgaz.MainActivity;

public final class PopolnitClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public PopolnitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PopolnitActivity.class));
    }
}
