/*
 * Runs a coin-toss screen. Tapping the button plays a flip sound, disables the button, starts a
 * shake animation on the coin image, and starts a handler task that alternates the head and tail
 * faces every 150 ms. When the shake ends, the activity, registered as the animation's listener,
 * stops that task, plays a drop sound, picks a face at random and bounces the image into place.
 * The click listener, the animation callback and onDestroy share the handler, runnable and both
 * media players, and onDestroy stops the task and releases the players.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.coin_toss;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.Random;

import app.prefs.PrefsHelper;
import app.util.CalendarUtils;

public class Toss_Activity extends AppCompatActivity implements Animation.AnimationListener{

    /**
     * player holds the flip sound for the activity's whole life. player2 is rebuilt for every
     * drop, and the previous one is released first, so only one drop player is held at a time.
     */
    public MediaPlayer player, player2;

    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public ImageView iv;
    public Handler handler;
    public Runnable timerTask;
    public Button button;

    public PrefsHelper prefs;

    /**
     * The swapping loop only cycles through these two entries; the final face is chosen separately
     * in onAnimationEnd.
     */
    public int[] images = new int[]{
            R.drawable.head, R.drawable.tail};
    public Random random = new Random();
    public Animation animationShake;

    public Toss_Activity() {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_toss);

        /*Create an instance of the helper that reads stored values*/
        prefs = new PrefsHelper();
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
//setting title;
        toolbar.setTitle("" + prefs.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + prefs.getString(this, "fess_title"));
        CardView card_but = (CardView) findViewById(R.id.but_card);
        card_but.setCardBackgroundColor(CalendarUtils.getThemeColor(Toss_Activity.this));


        iv = (ImageView) findViewById(R.id.iv_new1);
        LinearLayout ads = (LinearLayout) findViewById(R.id.ads);
        button = (Button) findViewById(R.id.btn);
        // animations
        animationShake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.test7);
        // Registering this activity as the listener is what lets onAnimationEnd stop the face
        // swapping and reveal the result; without it the loop would keep running until onDestroy.
        animationShake.setAnimationListener(this);


        player = MediaPlayer.create(this, R.raw.coinflip);


        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If the sound fails to start, the error is printed and the toss still goes ahead.
                try {
                    player.start();
                } catch (Exception e) {
                    System.out.println("player error:" + e);
                }

                // disable further clicks until the toss ends
                button.setClickable(false);

                // lets start the animation on the image
                iv.startAnimation(animationShake);

                // Each click makes a new handler, and onAnimationEnd removes timerTask from
                // whichever handler this field holds at that point.
                handler = new Handler();

                // swap the coin faces while the animation runs
                timerTask = new Runnable() {
                    // The index runs 0, 1, then wraps back to 0 once it passes images.length - 1,
                    // so the faces shown go head, tail, head, and so on.
                    int i = 0;

                    @Override
                    public void run() {

                        iv.setImageResource(images[i]);
                        i++;
                        if (i > images.length - 1) {
                            i = 0;
                        }
                        // The runnable reposts itself. The loop stops when onAnimationEnd or
                        // onDestroy removes it.
                        handler.postDelayed(this, 150);
                    }
                };
                handler.postDelayed(timerTask, 150);
            }
        });
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(Toss_Activity.this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(Toss_Activity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // this is the default ID for the menu item
            // that acts as home
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        // once the animation is complete,
        // stop the handler from swapping values
        if (player2 != null) {
            player2.release();
        }
        // The old drop player is released before a new one is created, so repeated tosses do not
        // pile up players.
        player2 = MediaPlayer.create(this, R.raw.coindrop);
        // Removing the callback ends the self-reposting chain, and the face it last showed is then
        // replaced below.
        handler.removeCallbacks(timerTask);

        // stop the animation from the image view.
        iv.clearAnimation();

        try {
            player2.start();
        } catch (Exception e) {
            System.out.println("player2 Exception" + e);
        }

        // now that the animation has ended, set the resource
        // ID to the image we want to show
        if (random.nextInt(2) == 0) {
            iv.setImageResource(R.drawable.head);
        } else {
            iv.setImageResource(R.drawable.tail);
        }

        // 'dropping image' effect
        ObjectAnimator anim = ObjectAnimator.ofFloat(iv, "translationY",
                -100, 0f);
        anim.setDuration(800);
        anim.setInterpolator(new BounceInterpolator());
        anim.setRepeatCount(0);
        anim.start();
        // allow the button to be clicked again
        button.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    protected void onDestroy() {
        // Both fields stay null until the first click, so the check avoids removing callbacks that
        // were never set.
        if (handler != null && timerTask != null) {
            handler.removeCallbacks(timerTask);
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (player2 != null) {
            player2.release();
            player2 = null;
        }
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly and returns true, so the default handling does
        // not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
