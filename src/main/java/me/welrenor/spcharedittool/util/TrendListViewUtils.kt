/*
 * Caches per-year ball lists read from shared preferences and uses them to fill list-item views
 * with ball numbers, colours and labels. init reads a JSON list of keys stored under
 * "version_time", loads each key's "<key>-BallBean" JSON list and keeps it in the shared hashMap.
 * getBall looks a number up in that map, and setBallContent, setNewBallContent, setBallBean and
 * setTextData all go through getBall to style their TextViews. init must run first: while hashMap
 * is null, getBall returns null and the view helpers fall back to showing the raw text.
 */
package me.welrenor.spcharedittool.util

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.bean.BallBean
import me.welrenor.spcharedittool.view.TextLineLeftRight

object TrendListViewUtils {
    /**
     * Keyed by the entries of the "version_time" list, in that list's order. It stays null until
     * init finds a non-empty "version_time", and the getters use that null to tell that nothing
     * has been loaded.
     */
    private var hashMap: LinkedHashMap<String, List<BallBean>>? = null

    /**
     * Rebuilds the cache from preferences and returns this object so calls can chain. The first
     * successful call creates the map, and later calls clear and refill it, so keys dropped from
     * "version_time" no longer appear. When "version_time" is empty nothing changes, and any
     * earlier map stays as it was.
     */
    fun init(context: Context?): TrendListViewUtils? {
        val s = SPUtil.newInstance(context).getString("version_time", "")

        if (!TextUtils.isEmpty(s) && hashMap == null) {
            val list = JsonUtils.fromList(
                s, String::class.java
            )
            hashMap = LinkedHashMap()
            for (value in list) {
                val ballList = JsonUtils.fromList(
                    SPUtil.newInstance(context).getString("$value-BallBean", ""), BallBean::class.java
                )
                // Only lists of exactly 49 entries are cached. A key whose stored list is missing,
                // shorter or longer is skipped, so getBall then sees no data for that key.
                if (ballList.size == 49) {
                    hashMap!![value] = ballList
                }
            }
        } else if (!TextUtils.isEmpty(s)) {
            // The existing map is emptied before refilling, so entries for keys no longer listed
            // do not survive a reload.
            hashMap!!.clear()
            val list = JsonUtils.fromList(
                s, String::class.java
            )
            for (value in list) {
                val ballList = JsonUtils.fromList(
                    SPUtil.newInstance(context).getString("$value-BallBean", ""), BallBean::class.java
                )
                if (ballList.size == 49) {
                    hashMap!![value] = ballList
                }
            }
        }
        return this
    }

    /**
     * Returns the ball whose number, as text, equals id in the list for time. Matching is by exact
     * string, so "5" matches number 5 but "05" does not. Any exception inside the lookup yields
     * null.
     */
    fun getBall(time: String, id: String?): BallBean? {
        try {
            if (hashMap == null) return null
            if (hashMap!![time] == null || hashMap!![time]!!.isEmpty()) {
                // no data for this year: fall back to the latest year present
                var nearlyYear = Int.MIN_VALUE
                // Picks the numerically largest key; for example, keys "2022", "2024" and "2023"
                // give 2024. A key that is not an integer makes toInt throw, and the catch turns
                // that into null.
                for ((key) in hashMap!!) {
                    if (key.toInt() > nearlyYear) {
                        nearlyYear = key.toInt()
                    }
                }
                // If the map is empty, nearlyYear stays Int.MIN_VALUE, its string is not a key,
                // and null is returned.
                if (hashMap!![nearlyYear.toString()] == null || hashMap!![nearlyYear.toString()]!!.isEmpty()) {
                    return null
                }
                for (ball in hashMap!![nearlyYear.toString()]!!) {
                    if (TextUtils.equals(id, ball.number.toString())) {
                        return ball
                    }
                }
            } else {
                // firstOrNull gives null when no number matches, including when id is null.
                return hashMap!![time]?.firstOrNull { it.number.toString() == id }
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * Reads the active year's list straight from preferences rather than from the cache, using
     * "2024" when activeYear is 0. The cache only gates the call, returning null before init has
     * loaded anything. This list is not filtered by size as init's lists are.
     */
    fun getBallList(context: Context): List<BallBean>? {
        try {
            if (hashMap == null) return null
            val data =
                SPUtil.newInstance(context).getString("${if (SpApplication.instance.activeYear == 0) "2024" else SpApplication.instance.activeYear}-BallBean", "")
            return JsonUtils.fromList(data, BallBean::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Same as the other overload but for an explicit key; for example, time "2023" reads
     * "2023-BallBean".
     */
    fun getBallList(context: Context, time: String): List<BallBean>? {
        try {
            if (hashMap == null) return null
            val data =
                SPUtil.newInstance(context).getString("$time-BallBean", "")
            return JsonUtils.fromList(data, BallBean::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Fills a row with up to seven balls plus the add slot. Spaces are removed from data and
     * trailing empty items dropped, so "3, 12,, " becomes ["3", "12"]. Empty data leaves the whole
     * row untouched, including the visibility of the divider lines.
     */
    fun setBallContent(
        context: Context?,
        baseViewHolder: BaseViewHolder,
        time: String,
        data: String,
        isShowLine: Boolean
    ) {
        if (!TextUtils.isEmpty(data)) {
            baseViewHolder.setVisible(R.id.view_line1, isShowLine)
                .setVisible(R.id.view_line2, isShowLine)
                .setVisible(R.id.view_line3, isShowLine)
                .setVisible(R.id.view_line4, isShowLine)
                .setVisible(R.id.view_line5, isShowLine)
                .setVisible(R.id.view_line6, isShowLine)
                .setVisible(R.id.view_line7, isShowLine)
                .setVisible(R.id.view_line_add, isShowLine)
            //处理数据
            val strings = data.replace(" ", "").split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            // Slots past the end of strings are not touched, so they keep whatever they last
            // displayed.
            if (getStringsData(strings, 0) != null) {
                setBallBean(
                    context,
                    baseViewHolder.getView(R.id.tv_ball1),
                    baseViewHolder.getView(R.id.tv_title1),
                    time,
                    strings[0]
                )
            }
            if (getStringsData(strings, 1) != null) {
                setBallBean(
                    context,
                    baseViewHolder.getView(R.id.tv_ball2),
                    baseViewHolder.getView(R.id.tv_title2),
                    time,
                    strings[1]
                )
            }
            if (getStringsData(strings, 2) != null) {
                setBallBean(
                    context,
                    baseViewHolder.getView(R.id.tv_ball3),
                    baseViewHolder.getView(R.id.tv_title3),
                    time,
                    strings[2]
                )
            }
            if (getStringsData(strings, 3) != null) {
                setBallBean(
                    context,
                    baseViewHolder.getView(R.id.tv_ball4),
                    baseViewHolder.getView(R.id.tv_title4),
                    time,
                    strings[3]
                )
            }
            if (getStringsData(strings, 4) != null) {
                setBallBean(
                    context,
                    baseViewHolder.getView(R.id.tv_ball5),
                    baseViewHolder.getView(R.id.tv_title5),
                    time,
                    strings[4]
                )
            }
            if (getStringsData(strings, 5) != null) {
                setBallBean(
                    context,
                    baseViewHolder.getView(R.id.tv_ball6),
                    baseViewHolder.getView(R.id.tv_title6),
                    time,
                    strings[5]
                )
            }
            if (getStringsData(strings, 6) != null) {
                setBallBean(
                    context,
                    baseViewHolder.getView(R.id.tv_ball7),
                    baseViewHolder.getView(R.id.tv_title7),
                    time,
                    strings[6]
                )
            }
            // The add slot gets an empty id, which is not all digits, so its text turns black. No
            // ball number converts to an empty string, so the slot shows empty text and keeps its
            // background.
            setBallBean(context, baseViewHolder.getView(R.id.tv_add), null, time, "")
        }
    }

    /**
     * Each item is looked up with getBall and styled by setViewUI. The first seven items go to
     * slots 1 to 7 by position; any further items are looked up but not shown. Empty items in the
     * middle, as in "1,,3", are passed through as empty text. Returns at once when context is
     * null.
     */
    fun setNewBallContent(
        context: Context?,
        baseViewHolder: BaseViewHolder,
        time: String,
        data: String
    ) {
        if (context == null) return
        val strings = data.replace(" ", "").split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // i is the 1-based slot for the current item. It is incremented before the when, so the
        // first item lands in slot 1.
        var i = 0
        for (string in strings) {
            i++
            val ball = getBall(time, string)
            when (i) {
                1 -> setViewUI(
                    context,
                    baseViewHolder.getView(R.id.tv_number_1),
                    baseViewHolder.getView(R.id.tv_content_1),
                    baseViewHolder.getView(R.id.cl_number_1),
                    string,
                    ball
                )

                2 -> setViewUI(
                    context,
                    baseViewHolder.getView(R.id.tv_number_2),
                    baseViewHolder.getView(R.id.tv_content_2),
                    baseViewHolder.getView(R.id.cl_number_2),
                    string,
                    ball
                )

                3 -> setViewUI(
                    context,
                    baseViewHolder.getView(R.id.tv_number_3),
                    baseViewHolder.getView(R.id.tv_content_3),
                    baseViewHolder.getView(R.id.cl_number_3),
                    string,
                    ball
                )

                4 -> setViewUI(
                    context,
                    baseViewHolder.getView(R.id.tv_number_4),
                    baseViewHolder.getView(R.id.tv_content_4),
                    baseViewHolder.getView(R.id.cl_number_4),
                    string,
                    ball
                )

                5 -> setViewUI(
                    context,
                    baseViewHolder.getView(R.id.tv_number_5),
                    baseViewHolder.getView(R.id.tv_content_5),
                    baseViewHolder.getView(R.id.cl_number_5),
                    string,
                    ball
                )

                6 -> setViewUI(
                    context,
                    baseViewHolder.getView(R.id.tv_number_6),
                    baseViewHolder.getView(R.id.tv_content_6),
                    baseViewHolder.getView(R.id.cl_number_6),
                    string,
                    ball
                )

                7 -> setViewUI(
                    context,
                    baseViewHolder.getView(R.id.tv_number_7),
                    baseViewHolder.getView(R.id.tv_content_7),
                    baseViewHolder.getView(R.id.cl_number_7),
                    string,
                    ball
                )
            }
        }
    }

    /**
     * With a ball, the card takes the render colour, or the number colour when the render colour
     * is null or empty. The number is then zero-padded and a zodiacAbbreviate/numberMaterial label
     * is shown. Without a ball, the card uses the ff26c61a colour resource, the raw text is shown
     * and the label is hidden.
     */
    private fun setViewUI(
        context: Context,
        number: TextView,
        content: TextView,
        cl_Bg: ConstraintLayout, s: String,
        ball: BallBean?
    ) {
        if (ball != null) {
            val color = if (ball.numberRenderColor != null && ball.numberRenderColor!!.isNotEmpty()) {
                DataProcessingUtils.hex2ARGB(ball.numberRenderColor!!)
            } else {
                DataProcessingUtils.hex2ARGB(ball.numberColor)
            }
            val s1 = "${ball.zodiacAbbreviate}/${ball.numberMaterial}"
            ShadowDrawable.setShadowDrawable(cl_Bg, color, DisplayUtils.dp2px(context, 8f), Color.WHITE, 0, 0, 0)
            number.text = getTitleString(s)
            content.text = s1
            content.visibility = View.VISIBLE
        } else {
            ShadowDrawable.setShadowDrawable(
                cl_Bg,
                ContextCompat.getColor(context, R.color.ff26c61a),
                DisplayUtils.dp2px(context, 8f),
                Color.WHITE, 0, 0, 0
            )
            number.text = s
            content.visibility = View.GONE
        }
    }

    /**
     * Pads numeric text to two digits, so "7" becomes "07" and "12" stays as it is. Non-numeric
     * text such as "/" is returned unchanged.
     */
    private fun getTitleString(s: String): String {
        return if (s.toIntOrNull() != null) {
            String.format("%02d", s.toInt())
        } else s
    }

    /**
     * Bounds-checked read that returns null for any index at or past the end; for example, size 3
     * with index 3 gives null.
     */
    fun getStringsData(strings: Array<String>, index: Int): String? {
        return if (strings.size > index) {
            strings[index]
        } else {
            null
        }
    }

    /**
     * Makes the ball view square, one eighth of the screen width after reserving nine 15dp gaps,
     * then styles it from getBall. For example, a 1080px screen with 15dp = 45px gives (1080 -
     * 405) / 8 = 84 by integer division.
     */
    fun setBallBean(
        context: Context?,
        ballTitle: TextView?,
        title: TextView?,
        time: String,
        id: String
    ) {
        val dp = DisplayUtils.dp2px(context, 15f)
        val size = (DisplayUtils.getScreenWidth(context) - dp * 9) / 8
        ballTitle?.let {
            // The text colour is chosen before the lookup, so it applies even when no ball is
            // found: all-digit ids get white and anything else black.
            if (id.matches(Regex("\\d+"))) {
                it.setTextColor(Color.WHITE)
            } else {
                it.setTextColor(Color.BLACK)
            }
            // The view's params must be LinearLayout or FrameLayout params, since any other kind
            // makes the cast in the else branch throw. The params are assigned back so the new
            // size takes effect.
            if (it.layoutParams is LinearLayout.LayoutParams) {
                val lp = it.layoutParams as LinearLayout.LayoutParams
                lp.width = size
                lp.height = size
                it.layoutParams = lp
            } else {
                val lp = it.layoutParams as FrameLayout.LayoutParams
                lp.width = size
                lp.height = size
                it.layoutParams = lp
            }
            val ball = getBall(time, id)
            if (ball != null) {
                // Only these three exact uppercase hex strings select a background image. Any
                // other value, including a lowercase spelling, clears the background with resource
                // 0.
                when (ball.numberColor) {
                    "#FF0000" -> {
                        it.setBackgroundResource(R.mipmap.red)
                    }

                    "#00FF00" -> {
                        it.setBackgroundResource(R.mipmap.green)
                    }

                    "#0000FF" -> {
                        it.setBackgroundResource(R.mipmap.blue)
                    }

                    else -> {
                        it.setBackgroundResource(0)
                    }
                }
                // Uses the same two-digit padding as getTitleString, so 5 shows "05" and numbers
                // from 10 up are shown as they are.
                it.text = if (ball.number > 9) {
                    ball.number.toString()
                } else {
                    "0" + ball.number
                }
                val s = ball.zodiacAbbreviate + "/"
                val s1 = s + ball.numberMaterial
                val ss = SpannableString(s1)
                title?.text = ss
            } else {
                // Without a match, the raw id is shown and the title cleared, while the background
                // keeps whatever it had.
                it.text = id
                title?.text = ""
            }
        }

    }

    // 设置特码历史
    fun setTextData(
        time: String,
        textView: TextLineLeftRight,
        data: String?,
        isShowRLine: Boolean,
        isEndPosition: Boolean,
        isTopTitle: Boolean
    ) {
        // Every cell shows its left line. The fourth margin argument is 1 only at the end
        // position. When the right line is shown, the margins are set again with the third
        // argument changed from 0 to 1, after setTitle has already run.
        textView.isShowLeftLine(true).setTitleMargin(
            1, 1, 0, if (isEndPosition) {
                1
            } else {
                0
            }
        ).setTitle(data)
        if (isShowRLine) {
            textView.isShowRightLine(true).setTitleMargin(
                1, 1, 1, if (isEndPosition) {
                    1
                } else {
                    0
                }
            )
        }
        // The "/" placeholder and top titles always get a transparent background. Other cells are
        // coloured from the matched ball, preferring its render colour, and a value with no
        // matching ball is also transparent.
        if (!TextUtils.equals("/", data)) {
            val ball = getBall(time, data)
            if (ball != null && !isTopTitle) {
                val hex2ARGB = if (ball.numberRenderColor != null && ball.numberRenderColor!!.isNotEmpty()) {
                    DataProcessingUtils.hex2ARGB(ball.numberRenderColor!!)
                } else {
                    DataProcessingUtils.hex2ARGB(ball.numberColor)
                }
                textView.setTitleBg(hex2ARGB)
            } else {
                textView.setTitleBg(Color.TRANSPARENT)
            }
        } else {
            textView.setTitleBg(Color.TRANSPARENT)
        }
    }
}
