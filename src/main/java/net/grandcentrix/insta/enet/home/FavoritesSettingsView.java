/*
 * Callbacks the favorites presenter uses to show the list, redraw one row, animate a move, and
 * start or close the action mode.
 */
package net.grandcentrix.insta.enet.home;

import android.support.annotation.IntRange;

import java.util.List;

public interface FavoritesSettingsView {
    void startActionMode();

    void cancelActionMode();

    void setFavorites(List<FavoritesSettingsPresenter.FavoriteDevice> favoriteDevices);

    void updateFavoriteRow(int rowIndex);

    void notifyFavoriteMoved(List<FavoritesSettingsPresenter.FavoriteDevice> favs,
            @IntRange(from = 0) int fromPosition, @IntRange(from = 0) int toPosition);
}
