/*
 * Shows a splash screen whose logo depends on the stored USER_LANGUAGE code, then opens
 * DiyaMainPage after a delay. onCreate trims the stored code, compares it against four values in
 * turn to pick a logo drawable, and hands that drawable to Glide. It then posts a delayed runnable
 * on a main-looper Handler. The handler and runnable are kept in fields so onDestroy can cancel
 * the pending launch, which means onDestroy relies on onCreate having set both.
 */
package brinoria.diya_library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public final class DiyaActivitySplashScreen extends AppCompatActivity {
    /**
     * Preference wrapper used here only to read USER_LANGUAGE; the setter can replace it before
     * onCreate runs.
     */
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Set in onCreate and read in onDestroy to cancel the pending launch; stays null until
     * onCreate reaches the end.
     */
    private Handler handler;
    /**
     * The launch task posted on handler, kept so the same instance can be removed in onDestroy.
     */
    private Runnable runnable;

    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final Runnable getRunnable() {
        return this.runnable;
    }

    public final void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int logoRes;
        super.onCreate(bundle);
        setContentView(R.layout.diya_layout_splash_screen);
        ImageView imageView = (ImageView) findViewById(R.id.image_logo);
        System.out.println("==== language : " + this.diyaSharedPreference.getString(this, "USER_LANGUAGE"));
        // The stored language code is trimmed before each comparison
        String language = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
        // start moves forward past leading chars <= ' ', then end moves back past trailing ones.
        // For "  3 ", start becomes 2, end drops from 3 to 2, and subSequence(2, 3) is "3". For an
        // empty string end is -1, the loop exits at once, and the compared text matches none of
        // the codes.
        int end = language.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (true) {
            if (start <= end) {
                // Until a non-blank char is found at the front, the front char is tested; after
                // that, the back char.
                boolean isWhitespace = language.charAt(!startFound ? start : end) <= ' ';
                if (startFound) {
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                } else if (isWhitespace) {
                    start++;
                } else {
                    startFound = true;
                }
            } else {
                break;
            }
        }
        // Code "2" selects diya_app_logo; otherwise the value is read again and the same trim is
        // repeated for the next code.
        if (language.subSequence(start, end + 1).equals("2")) {
            logoRes = R.drawable.diya_app_logo;
        } else {
            String language2 = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
            int end2 = language2.length() - 1;
            int start2 = 0;
            boolean startFound2 = false;
            while (true) {
                if (start2 <= end2) {
                    boolean isWhitespace2 = language2.charAt(!startFound2 ? start2 : end2) <= ' ';
                    if (startFound2) {
                        if (!isWhitespace2) {
                            break;
                        }
                        end2--;
                    } else if (isWhitespace2) {
                        start2++;
                    } else {
                        startFound2 = true;
                    }
                } else {
                    break;
                }
            }
            // Code "3" selects diya_logo_telugu.
            if (language2.subSequence(start2, end2 + 1).equals("3")) {
                logoRes = R.drawable.diya_logo_telugu;
            } else {
                String language3 = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
                int end3 = language3.length() - 1;
                int start3 = 0;
                boolean startFound3 = false;
                while (true) {
                    if (start3 <= end3) {
                        boolean isWhitespace3 = language3.charAt(!startFound3 ? start3 : end3) <= ' ';
                        if (startFound3) {
                            if (!isWhitespace3) {
                                break;
                            }
                            end3--;
                        } else if (isWhitespace3) {
                            start3++;
                        } else {
                            startFound3 = true;
                        }
                    } else {
                        break;
                    }
                }
                // Code "5" selects diya_logo_kanada.
                if (language3.subSequence(start3, end3 + 1).equals("5")) {
                    logoRes = R.drawable.diya_logo_kanada;
                } else {
                    String language4 = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
                    int end4 = language4.length() - 1;
                    int start4 = 0;
                    boolean startFound4 = false;
                    while (true) {
                        if (start4 <= end4) {
                            boolean isWhitespace4 = language4.charAt(!startFound4 ? start4 : end4) <= ' ';
                            if (startFound4) {
                                if (!isWhitespace4) {
                                    break;
                                }
                                end4--;
                            } else if (isWhitespace4) {
                                start4++;
                            } else {
                                startFound4 = true;
                            }
                        } else {
                            break;
                        }
                    }
                    // Last check: "4" gives diya_logo_hindi, and any other value, including an
                    // empty or all-blank one, gives diya_logo_english.
                    logoRes = language4.subSequence(start4, end4 + 1).equals("4") ? R.drawable.diya_logo_hindi : R.drawable.diya_logo_english;
                }
            }
        }
        // The chosen drawable is passed as Glide's placeholder, with disk caching set to ALL and
        // the memory cache left on.
        Glide.with(this)
                .load("").placeholder(logoRes).fitCenter().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        // The main looper makes the delayed runnable run on the UI thread, where the activity is
        // started and finished.
        this.handler = new Handler(Looper.getMainLooper());
        Runnable dispatchRunnable = () -> openMainPage(this);
        this.runnable = dispatchRunnable;
        Handler splashHandler = this.handler;
        // openMainPage runs after 1500 ms unless onDestroy removes the runnable first.
        splashHandler.postDelayed(dispatchRunnable, 1500);
    }

    /**
     * Starts DiyaMainPage with activity_from "home" and finishes the splash so Back does not
     * return to it.
     */
    private static final void openMainPage(DiyaActivitySplashScreen activity) {
        Intent intent = new Intent(activity, DiyaMainPage.class);
        intent.putExtra("activity_from", "home");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onDestroy() {
        // Removing the callback stops DiyaMainPage from opening after this activity is destroyed;
        // requireNonNull throws NullPointerException if onCreate never set the handler or the
        // runnable.
        super.onDestroy();
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        Runnable runnable = this.runnable;
        Objects.requireNonNull(runnable);
        handler.removeCallbacks(runnable);
    }
}
