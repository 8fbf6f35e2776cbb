/* Stand-in for Firebase Dynamic Links, which no registry that this build uses serves: no short link is made, the task fails. */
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

    public Builder setLink(Uri link) { return this; }

    public Builder setDomainUriPrefix(String prefix) { return this; }

    public Uri getLongLink() { return longLink; }

    public Task<ShortDynamicLink> buildShortDynamicLink() {
      return Tasks.forException(new Exception("Dynamic links are not available"));
    }
  }
}
