/*
 * Stateless helpers for the ticket booking screens, called through the companion object. Length
 * checks on ID-card and phone strings gate the masking and spacing formatters, which return the
 * input unchanged when a check fails. Two functions slide a view vertically by a dimension
 * resource and hide or show it around the animation. The rest truncate labels, turn dates into
 * weekday names, compare calendar days and copy lists through Java serialization.
 */
package com.obtara.deji.pages.discover.booking.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.text.format.Time
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class TicketUtil {
    companion object{

        /**
         * 校验身份证号
         */
        fun verifyIdCard(idcard: String): Boolean {
            if(idcard.isEmpty()){
                return false
            }
            // Only the length is checked: any 15 or 18 characters pass.
            return idcard.length == 15 || idcard.length ==18
        }

        /**
         * 获取身份证隐藏
         */
        fun getIdCardHide(idNumber: String):String{
            if(verifyIdCard(idNumber)){
                // An 18-character number keeps its first six and last four characters (indices 14
                // to 17), while a 15-character one keeps only its final character after the mask.
                return StringBuffer().append(idNumber.substring(0,6)).append(" ******** ").append(idNumber.substring(14)).toString()
            }else{
                return idNumber
            }

        }

        /**
         * 检验手机号码
         */
        fun verifyPhone(phone: String): Boolean {
            if(phone.isEmpty()){
                return false
            }
            return phone.length == 11
        }

        /**
         * 获取手机号码隐藏
         */
        fun getPhoneHide(phone:String):String{
            if(verifyPhone(phone)){
                // An 11-character number keeps its first three and last four characters (indices 7
                // to 10) around the mask.
                return StringBuffer().append(phone.substring(0,3)).append(" **** ").append(phone.substring(7)).toString()
            }else{
                return phone
            }
        }

        /**
         * 格式化手机号码带空格
         */
        fun insertPhoneBlackSpace(phone: String): String {
            if(verifyPhone(phone)){
                val sb = StringBuilder(phone)
                val sb1 = sb.insert(3, ' ')
                // Index 8 counts the space already inserted at 3, so 11 digits come out grouped
                // 3-4-4.
                return sb1.insert(8, ' ').toString()
            }else{
                return phone
            }
        }


        /**
         * 动画隐藏底部视图
         */
        fun hideBottomViewAnimation(obj: View) {
            // With a single value, the animator runs from the view's current translationY to the
            // bottom detail height over 400 ms.
            val objectAnimator = ObjectAnimator.ofFloat(
                obj, "translationY", obj.context.resources.getDimension(R.dimen.culture_buy_bottom_detail_height)
            ).setDuration(400)
            objectAnimator.interpolator = AccelerateInterpolator()
            objectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    obj.hide()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            objectAnimator.start()
        }

        /**
         * 动画显示底部视图
         */
        fun showBottomViewAnimation(obj: View) {
            // The view is shown first so that its slide from the detail height back to 0 is
            // visible.
            obj.show()
            val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
                obj, "translationY", obj.context.resources.getDimension(R.dimen.culture_buy_bottom_detail_height), 0f
            ).setDuration(400)
            objectAnimator.interpolator = AccelerateInterpolator()
            objectAnimator.start()
        }

        /**
         * 获取门票名称标签
         */
        fun getTicketLabel(label: String):String{
            if(label.isEmpty()){
                return ""
            }
            // A 20-character label keeps 12 characters and gains "...", so it ends up 15
            // characters long.
            if(label.length > 12){
                return StringBuffer().append(label.substring(0, 12)).append("...").toString()
            }
            else{
                return label
            }
        }

        /***
         * 获取星期
         */
        fun dateToWeek(datetime: String?): String {
            val f = SimpleDateFormat("yyyyMMdd")
            val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
            val cal = Calendar.getInstance()
            try {
                // If parsing fails, the calendar keeps the current time, so today's weekday is
                // returned.
                val date = f.parse(datetime)
                cal.time = date
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
            // weekDays, which starts with Sunday.
            val w = cal[Calendar.DAY_OF_WEEK] - 1
            return weekDays[w]
        }

        /**
         * 判断是否是同一天
         */
        fun isToday(millis: Long): Boolean {
            // Each instant is reduced to year, month and day of month, so the time of day is
            // ignored.
            val time1 = Time()
            time1.set(millis)
            val thenYear = time1.year
            val thenMonth = time1.month
            val thenMonthDay = time1.monthDay
            time1.set(System.currentTimeMillis())
            return thenYear == time1.year && thenMonth == time1.month && thenMonthDay == time1.monthDay
        }

        /**
         * 判断是否是第二天
         */
        fun isTomorrow(millis: Long): Boolean {
            // Shifting back one day means noon tomorrow becomes noon today and returns true.
            val temp = millis - (1000 * 60 * 60 * 24)
            val time = Time()
            time.set(temp)
            val thenYear = time.year
            val thenMonth = time.month
            val thenMonthDay = time.monthDay
            time.set(System.currentTimeMillis())
            return thenYear == time.year && thenMonth == time.month && thenMonthDay == time.monthDay
        }

        /**
         * list深拷贝
         */
        @Throws(IOException::class, ClassNotFoundException::class)
        fun <T> deepCopy(src: List<T>?): List<T> {
            // The list is written to bytes and read back, so every element must be Serializable or
            // an IOException is thrown.
            val byteOut = ByteArrayOutputStream()
            val objectOut = ObjectOutputStream(byteOut)
            objectOut.writeObject(src)
            val byteIn = ByteArrayInputStream(byteOut.toByteArray())
            val objectIn = ObjectInputStream(byteIn)
            return objectIn.readObject() as List<T>
        }
    }
}
