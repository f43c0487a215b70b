package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorlezo.plaforgaz.HistoryActivity;
import com.dorlezo.plaforgaz.MainActivity;

public final class HistoryClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public HistoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HistoryActivity.class));
    }
}
