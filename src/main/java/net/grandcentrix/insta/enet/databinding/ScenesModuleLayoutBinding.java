/*
 * Binds the scenes_module_layout, whose content is inflated straight into a caller's parent, and
 * that parent becomes the root. bind then looks up five children, the current scene name, bubble
 * view, edit button, empty card and title, in order and throws on the first missing one. Because
 * the root is kept as a plain View with no cast, any container holding those ids can be bound.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.home.scenes.ScenesCardView;
import net.grandcentrix.insta.enet.widget.SceneBubbleView;

@SuppressWarnings("CanBeFinal")
public final class ScenesModuleLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentSceneName;

  @NonNull
  public final SceneBubbleView sceneBubbles;

  @NonNull
  public final ImageButton scenesEditIcon;

  @NonNull
  public final ScenesCardView scenesEmptyCard;

  @NonNull
  public final TextView scenesTitle;

  private ScenesModuleLayoutBinding(@NonNull View rootView, @NonNull TextView currentSceneName,
      @NonNull SceneBubbleView sceneBubbles, @NonNull ImageButton scenesEditIcon,
      @NonNull ScenesCardView scenesEmptyCard, @NonNull TextView scenesTitle) {
    this.rootView = rootView;
    this.currentSceneName = currentSceneName;
    this.sceneBubbles = sceneBubbles;
    this.scenesEditIcon = scenesEditIcon;
    this.scenesEmptyCard = scenesEmptyCard;
    this.scenesTitle = scenesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate and attach the layout for binding onto {@code parent}, with {@code parent} as the
   * {@link ViewBinding#getRoot root} view.
   */
  @NonNull
  public static ScenesModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, so a null parent fails here with the message "parent"
    // instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent at once; this class offers no overload that inflates
    // without attaching.
    inflater.inflate(R.layout.scenes_module_layout, parent);
    // Binding parent makes the caller's container the root, and lookups search all of its
    // children, including any it held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ScenesModuleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the one that returned null; the five ids
    // are checked in field order.
    missingId: {
      id = R.id.current_scene_name;
      TextView currentSceneName = ViewBindings.findChildViewById(rootView, id);
      if (currentSceneName == null) {
        break missingId;
      }

      id = R.id.scene_bubbles;
      SceneBubbleView sceneBubbles = ViewBindings.findChildViewById(rootView, id);
      if (sceneBubbles == null) {
        break missingId;
      }

      id = R.id.scenes_edit_icon;
      ImageButton scenesEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (scenesEditIcon == null) {
        break missingId;
      }

      id = R.id.scenes_empty_card;
      ScenesCardView scenesEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (scenesEmptyCard == null) {
        break missingId;
      }

      id = R.id.scenes_title;
      TextView scenesTitle = ViewBindings.findChildViewById(rootView, id);
      if (scenesTitle == null) {
        break missingId;
      }

      // No cast is needed here since the root field is a plain View.
      return new ScenesModuleLayoutBinding(rootView, currentSceneName, sceneBubbles, scenesEditIcon, scenesEmptyCard, scenesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
