/*
 * Looks up ShortUrlActivity's three text views by id and assigns them to its fields. unbind clears
 * them and rejects a second call.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class ShortUrlActivity_ViewBinding implements Unbinder {
  private ShortUrlActivity target;

  public ShortUrlActivity_ViewBinding(ShortUrlActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ShortUrlActivity_ViewBinding(ShortUrlActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvFuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortUrlActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvUrl = null;
    target.tvFuzhi = null;
  }
}
