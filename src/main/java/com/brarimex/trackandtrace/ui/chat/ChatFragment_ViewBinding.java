/*
 * Connects ChatFragment's layout views to its fields and routes clicks on the chat and
 * local-office buttons to launchChat and launchLocalOffice. The constructor looks up every view by
 * id and throws if a required view is missing or has the wrong type. unbind nulls the fields and
 * detaches both listeners, and it may be called only once per binding.
 */
package com.brarimex.trackandtrace.ui.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * view7f090348 and view7f090347 keep the local-office and chat buttons, so unbind can still
   * remove their listeners after the fragment's fields are cleared.
   */
  private View view7f090348;

  private View view7f090347;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chatContent = Utils.findRequiredView(source, R.id.chat_fragment_content, "field 'chatContent'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.chatOffineMessage = Utils.findRequiredViewAsType(source, R.id.chat_avatar_offline_message, "field 'chatOffineMessage'", TranslatableTV.class);
    target.imageViewChat = Utils.findRequiredViewAsType(source, R.id.chat_avatar, "field 'imageViewChat'", ImageView.class);
    target.chatAvatarStatus = Utils.findRequiredViewAsType(source, R.id.chat_avatar_availability, "field 'chatAvatarStatus'", TranslatableTV.class);
    view = Utils.findRequiredView(source, R.id.launch_local_office_button, "field 'launchLocalOfficebutton' and method 'launchLocalOffice'");
    target.launchLocalOfficebutton = view;
    view7f090348 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls launchLocalOffice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.launchLocalOffice();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_chat_button, "field 'chatButton' and method 'launchChat'");
    target.chatButton = view;
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.launchChat();
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null. ChatFragment's null checks and catch blocks
    // are what keep late callbacks from throwing.
    target.toolbar = null;
    target.chatContent = null;
    target.loading = null;
    target.chatOffineMessage = null;
    target.imageViewChat = null;
    target.chatAvatarStatus = null;
    target.launchLocalOfficebutton = null;
    target.chatButton = null;

    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
  }
}
