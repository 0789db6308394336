/*
 * Toolbar that shows an inflated custom layout holding a title text and a back image. On
 * construction the CommonToolBar title attribute is read into the Toolbar's own title, and then
 * initView copies it into the custom text view. For that reason initAttrs must run before
 * initView. Clicks on the back image are forwarded to the OnBackPressClick given to
 * setBackPressListener.
 */
package com.lantalix.guardian.authenticator.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.lantalix.guardian.authenticator.R
import timber.log.Timber

class CommonToolBarView(context: Context, attrs: AttributeSet) : Toolbar(context, attrs) {
    private lateinit var mTextView: AppCompatTextView
    private lateinit var mBackPressImage: AppCompatImageView
    /**
     * Must be set before the back image is clicked, because the click handler reads this lateinit
     * field without a check.
     */
    private lateinit var listener: OnBackPressClick

    init {
        initAttrs(context, attrs)
        initView()
    }

    fun setBackPressListener(listener: OnBackPressClick) {
        this.listener = listener
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setBackPressVisible(visible: Int){
        this.mBackPressImage.visibility = visible
    }

    fun setBackgroundTransfer(){
        Timber.d("setBackgroundTransfer")
        mTextView.setTextColor(context.getColor(R.color.white))
    }

    fun setTitle(value: String) {
        mTextView.text = value
    }

    private fun initAttrs(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonToolBar,
            0,
            0)
        try{
            // A missing attribute falls back to an empty string. The finally block recycles the
            // TypedArray even when reading it throws.
            this.title = typedArray.getString(R.styleable.CommonToolBar_title) ?: ""
        } finally {
            typedArray.recycle()
        }
    }

    private fun initView() {
        inflate(context, R.layout.layout_common_toolbar, this)
        mBackPressImage = findViewById(R.id.backPress)
        mBackPressImage.setOnClickListener {
            this.listener.backPress()
        }
        mTextView = findViewById(R.id.toolbarTitle)
        mTextView.text = this.title
    }

}
