/*
 * Binds MyFragment's views and click handlers for ButterKnife. The constructor looks up each
 * required view in source and assigns it to the matching target field. For five rows it also
 * installs a DebouncingOnClickListener that forwards to target.onClick. Those five row views are
 * kept so that unbind can detach their listeners and clear every reference, after which the
 * binding cannot be reused.
 */
package com.selnonex.chess.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnonex.chess.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MyFragment target;

  private View gengxinView;
  private View yijianView;
  private View yonghuView;
  private View yinsiView;
  private View cleanView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, putting the description string in its error
    // message.
    view = Utils.findRequiredView(source, R.id.gengxin, "field 'gengxin' and method 'onClick'");
    target.gengxin = Utils.castView(view, R.id.gengxin, "field 'gengxin'", LinearLayout.class);
    gengxinView = view;
    // The debouncing wrapper ignores clicks that follow too quickly after one already dispatched,
    // so a double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijian, "field 'yijian' and method 'onClick'");
    target.yijian = Utils.castView(view, R.id.yijian, "field 'yijian'", LinearLayout.class);
    yijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghu, "field 'yonghu' and method 'onClick'");
    target.yonghu = Utils.castView(view, R.id.yonghu, "field 'yonghu'", LinearLayout.class);
    yonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onClick'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", LinearLayout.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onClick'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", LinearLayout.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // version has no click handler, so it is looked up and cast in one call and is not kept for
    // unbind.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call to unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gengxin = null;
    target.yijian = null;
    target.yonghu = null;
    target.yinsi = null;
    target.clean = null;
    target.version = null;

    // Listeners are removed from the row views so that they no longer hold the fragment through
    // target.onClick.
    gengxinView.setOnClickListener(null);
    gengxinView = null;
    yijianView.setOnClickListener(null);
    yijianView = null;
    yonghuView.setOnClickListener(null);
    yonghuView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
  }
}
