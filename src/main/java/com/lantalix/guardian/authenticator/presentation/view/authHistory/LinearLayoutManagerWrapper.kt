/*
 * Behaves as a plain LinearLayoutManager with the given context, orientation and direction, except
 * that it always turns predictive item animations off.
 */
package com.lantalix.guardian.authenticator.presentation.view.authHistory

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The paged lists change their rows without exact notifications (the loading row goes silently,
 * a page is announced as ten rows): without predictive animations RecyclerView lays out from the
 * adapter as it is instead of checking the pre-layout positions against it.
 */
class LinearLayoutManagerWrapper(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
