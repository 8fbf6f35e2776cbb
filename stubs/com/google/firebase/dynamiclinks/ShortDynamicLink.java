/* Stand-in for Firebase Dynamic Links, which no registry that this build uses serves: no short link is made, the task fails. */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
  Uri getShortLink();

  Uri getPreviewLink();
}
