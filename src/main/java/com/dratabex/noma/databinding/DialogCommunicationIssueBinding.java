/*
 * Holds the views of the dialog_communication_issue layout: a ScrollView root with a refresh
 * button, an image, a progress bar and title and detail text views. The inflate overloads build
 * the layout unattached, add it to a parent when asked and pass the root to bind. bind finds each
 * required child by id and builds the binding, or throws NullPointerException naming the missing
 * view.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;
import com.google.android.material.button.MaterialButton;

public final class DialogCommunicationIssueBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ImageView imgCommunicationIssue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCommunicationIssueDetail;

  @NonNull
  public final TextView tvCommunicationIssueTitle;

  private DialogCommunicationIssueBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRefresh, @NonNull ImageView imgCommunicationIssue,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCommunicationIssueDetail,
      @NonNull TextView tvCommunicationIssueTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgCommunicationIssue = imgCommunicationIssue;
    this.progressBar = progressBar;
    this.tvCommunicationIssueDetail = tvCommunicationIssueDetail;
    this.tvCommunicationIssueTitle = tvCommunicationIssueTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunicationIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunicationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added by hand, so the view passed to bind is the
    // layout root; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_communication_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunicationIssueBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block, leaving id set to the failed lookup, and
    // the code below reports it.
    missingId: {
      id = R.id.btn_refresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.img_communication_issue;
      ImageView imgCommunicationIssue = ViewBindings.findChildViewById(rootView, id);
      if (imgCommunicationIssue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_communication_issue_detail;
      TextView tvCommunicationIssueDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationIssueDetail == null) {
        break missingId;
      }

      id = R.id.tv_communication_issue_title;
      TextView tvCommunicationIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationIssueTitle == null) {
        break missingId;
      }

      // All five lookups succeeded before this point; the root is cast to ScrollView only now, and
      // a root of another type throws ClassCastException.
      return new DialogCommunicationIssueBinding((ScrollView) rootView, btnRefresh,
          imgCommunicationIssue, progressBar, tvCommunicationIssueDetail,
          tvCommunicationIssueTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message; if
    // several views are missing, it names the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
