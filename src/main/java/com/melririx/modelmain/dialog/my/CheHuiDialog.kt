/*
 * A dialog that confirms a withdrawal only after a countdown and then two taps on the confirm
 * view. The first tap swaps the title and body text for a stronger warning, and the second passes
 * true to the callback and closes the dialog. A Timer posts a message every second to the handler,
 * which updates the countdown label. The timer is cancelled when the count reaches zero, on
 * dismiss and when the view is destroyed. Cancel closes the dialog and passes false.
 */
package com.melririx.modelmain.dialog.my

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Handler
import android.view.View
import com.valrotia.base.view.BaseDialogFragment
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.DialogChehuiBinding
import java.util.Timer
import java.util.TimerTask

class CheHuiDialog : BaseDialogFragment<DialogChehuiBinding>() {

    private var agree: ((Boolean) -> Unit)? = null

    /**
     * Stays true from view creation until the first accepted confirm tap.
     */
    private var isFirst = false
    /**
     * Seconds left on the lock; confirm taps only count once this is 0 or below.
     */
    private var number = 10
    private var timer: Timer? = null

    // Counts down once per tick; the confirm button only works after it reaches zero
    @SuppressLint("SetTextI18n")
    private val handler = Handler {
        number--
        binding.tvSure.text = "仍然撤回( $number )"
        if (number <= 0) {
            cancelTime()
            binding.tvSure.text = "仍然撤回"
        }
        false
    }

    private fun cancelTime() {
        timer?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        cancelTime()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelTime()
    }

    companion object {
        @JvmStatic
        fun newInstance(agreeClick: (Boolean) -> Unit): CheHuiDialog {
            val fragment = CheHuiDialog()
            fragment.agree = agreeClick
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_chehui
    }

    override fun initConfig(dialog: Dialog?) {
        setDialogSize(0.9f, 260f, true)
    }

    override fun initView(view: View) {
        // Resetting both fields here means a recreated view restarts the countdown and the
        // two-step flow.
        number = 10
        isFirst = true
        binding.apply {
            tvCancle.setOnClickListener {
                dismiss()
                agree?.invoke(false)
            }
            tvSure.setOnClickListener {
                // Counting from 10 with the first tick at 0 ms, the label shows 9 at once and
                // reaches 0 about 9 seconds later.
                if (number > 0) return@setOnClickListener
                if (isFirst) {
                    tvTitle.text = "无法继续使用应用"
                    tvDelete.text = "无法继续使用应用,由于您不同意我们继续向您提供基于收集数据的基础服务，您将无法使用内容中心，是否确认撤回对内容中心隐私政策的同意？"
                    isFirst = false
                } else {
                    agree?.invoke(true)
                    dismiss()
                }
            }
        }
        // TimerTask.run executes on the Timer's own thread, so it only sends a message and the
        // handler changes the views on the thread it is bound to.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(1)
                }
            }, 0, 1000)
        }
    }

}
