/*
 * Runs the launch screen. onCreate starts the presenter's login and countdown. The presenter
 * drives the skip label's text and visibility, and it calls nextPage when the countdown ends. A
 * tap on the skip label calls nextPage too. nextPage stops the timer, opens MainActivity and
 * closes this screen, and onDestroy unsubscribes the presenter.
 */
package net.fenrelix.luckycalendar.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.databinding.ActivitySplashBinding;
import net.fenrelix.luckycalendar.ui.other.contract.SplashContract;
import net.fenrelix.luckycalendar.ui.other.presenter.SplashPresenter;

/**
 * The launch screen: counts down with a skip label, then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity implements SplashContract.View {

    private ActivitySplashBinding binding;
    private SplashPresenter presenter;
    private TextView skipView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        skipView = findViewById(R.id.id_activity_splash_skip);
        skipView.setOnClickListener(v -> nextPage());
        presenter = new SplashPresenter(this, this);
        presenter.login();
        // Login and the countdown run side by side. The countdown alone leads to nextPage.
        presenter.startTimer();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's work before the activity goes away.
        presenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void setSkipText(String text) {
        skipView.setText(text);
    }

    @Override
    public void setSkipViewisVisibility(int isVisibility) {
        skipView.setVisibility(isVisibility);
    }

    /**
     * Opens MainActivity once; a skip after the countdown ran out does nothing more.
     */
    @Override
    public void nextPage() {
        // A second call, from a skip tap or from the timer, finds the activity finishing and
        // returns. This keeps MainActivity from opening twice.
        if (getDestroyed() || isFinishing()) {
            return;
        }
        // The timer is stopped before leaving so it cannot call nextPage again.
        presenter.stopTimer();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean getDestroyed() {
        // Lets the presenter check whether this screen is already destroyed.
        return isDestroyed();
    }
}
