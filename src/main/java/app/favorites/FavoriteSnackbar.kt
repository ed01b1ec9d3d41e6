/*
 * Shows snackbars confirming that a home was added to or removed from favorites, anchored to the
 * given view. The removal snackbar offers undo and reports the outcome through one callback: true
 * when undo is tapped, false when the bar closes any other way.
 */
package app.favorites

import android.view.View
import android.widget.TextView

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.miterio.guests.R

class FavoriteSnackbar(private val view: View) {

  fun showAddedSnackbar() {
    with(Snackbar.make(view, R.string.AddHomeInFavoritesSuccessMessage, Snackbar.LENGTH_SHORT)) {
      val textView = view.findViewById<TextView>(R.id.snackbar_text)
      textView
        .setCompoundDrawablesWithIntrinsicBounds(
          view.resources.getDrawable(R.drawable.heart, null).apply {
            // As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
            val colorWhite = -1
            setTint(colorWhite)
          },
          null,
          null,
          null
        )
      textView
        .setCompoundDrawablePadding(view.resources.getDimensionPixelOffset(R.dimen.spacing_small))
      show()
    }
  }

  fun showRemovedSnackbar(undoActionHandler: (Boolean) -> (Unit)) {
    Snackbar.make(view, R.string.DeleteHomeFromFavoritesSuccessMessage, Snackbar.LENGTH_LONG).apply {
      setAction(R.string.UndoButton) { undoActionHandler.invoke(true) }
      // Without this callback the handler would hear nothing when the bar times out or is swiped
      // away.
      addCallback(DismissCallback(undoActionHandler))
      show()
    }
  }

  class DismissCallback(private val undoActionHandler: (Boolean) -> (Unit)) :
    BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
      super.onDismissed(transientBottomBar, event)
      // the undo action has already reported true
      if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) {
        undoActionHandler.invoke(false)
      }
    }
  }
}
