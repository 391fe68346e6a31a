/*
 * Fills DetailsActivity's annotated view fields by id and clears them again. The one-argument
 * constructor uses the activity's decor view as the lookup root. Each findRequiredViewAsType call
 * finds its id and casts the view, failing with the quoted field name if the view is missing.
 */
package com.selnonex.chess.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnonex.chess.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  public DetailsActivity_ViewBinding(DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.linDetails = Utils.findRequiredViewAsType(source, R.id.lin_details, "field 'linDetails'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.execlTitles = Utils.findRequiredViewAsType(source, R.id.execlTitles, "field 'execlTitles'", TextView.class);
    target.up_vote = Utils.findRequiredViewAsType(source, R.id.up_vote, "field 'up_vote'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.ivBack = null;
    target.linDetails = null;
    target.mRecyclerView = null;
    target.execlTitles = null;
    target.up_vote = null;
  }
}
