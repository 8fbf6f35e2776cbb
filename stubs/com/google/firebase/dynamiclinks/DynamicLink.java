/*
 * Stand-in for Firebase Dynamic Links, which no registry that this build uses serves: the link made is the long link
 * the builder was given (no short form is made; its preview link is that link with d=1, as the service's preview
 * page is); with no long link the task fails.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
  private DynamicLink() {
  }

  public static final class Builder {
    private Uri longLink;

    Builder() {
    }

    public Builder setLongLink(Uri longLink) {
      this.longLink = longLink;
      return this;
    }

    public Task<ShortDynamicLink> buildShortDynamicLink() {
      if (longLink == null) {
        return Tasks.forException(new IllegalArgumentException("No long link was given"));
      }
      final Uri link = longLink;
      return Tasks.forResult(new ShortDynamicLink() {
        @Override
        public Uri getShortLink() {
          return link;
        }

        @Override
        public Uri getPreviewLink() {
          return link.buildUpon().appendQueryParameter("d", "1").build();
        }
      });
    }
  }
}
