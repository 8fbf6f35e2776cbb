/* Stand-in for Firebase Dynamic Links, which no registry that this build uses serves: the link made is the long link given (see DynamicLink). */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
  Uri getShortLink();

  Uri getPreviewLink();
}
