/*
 * Tests the daily page over the shipped database: calendar dots, month paging, the month and week
 * toggle, opening one daily or choosing between several, weekly reminder work and the auto-start
 * prompt. Tests insert Daily rows through the DAO, then open the page in a HostActivity or through
 * the splash and the drawer. They poll with until while the main looper runs, find views by
 * walking the tree and read library internals by reflection.
 */
package com.bean.edu.toefl.words.calendar

import android.app.TimePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.MainScreenTesting.views
import com.bean.edu.toefl.words.binding.ActivityMainBinding
import com.bean.edu.toefl.words.dialog.confirm.ConfirmDialogFragment
import com.bean.edu.toefl.words.dialog.daily.DailySelectionDialogFragment
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.ui.activity.HostActivity
import com.bean.edu.toefl.words.ui.activity.main.DrawerActivity
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.activity.splash.SplashActivity
import com.bean.edu.toefl.words.ui.activity.until
import com.bean.edu.toefl.words.ui.activity.wod.WoDActivity
import com.bean.edu.toefl.words.ui.custom.decorator.DotDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Calendar

/** The daily page over the shipped `sat`, hosted as the main screen hosts it. */
@RunWith(RobolectricTestRunner::class)
class DailyFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: WordDb
    private lateinit var host: HostActivity
    private lateinit var fragment: DailyFragment

    @Before
    fun openShippedDatabase() {
        db = openShippedDb()
    }

    @After
    fun close() = db.close()

    private fun open() {
        // Each call makes a new host and fragment, so calling open twice shows a fresh page, as
        // the auto-start test needs.
        host = HostActivity.launch()
        fragment = DailyFragment()
        // commitNow attaches the fragment before it returns, so requireView works at once and the
        // clock advances with the page on screen.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The lists take no tap in the first second of the device clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun calendar() = find<MaterialCalendarView>(fragment.requireView()) { true }!!

    /**
     * Walks every view under v in drawing order and returns the first of type T that match
     * accepts, and match only sees views that already are T.
     */
    private inline fun <reified T : View> find(v: View, crossinline match: (T) -> Boolean): T? =
        views(v, View::class.java).firstOrNull { it is T && match(it) } as T?

    private fun date(day: CalendarDay) = String.format("%02d:%02d:%04d", day.day, day.month + 1, day.year)

    /**
     * The date string is day, one-based month and four-digit year joined by colons, so day 5 of
     * month index 0 starts 05:01:. insert returns the new row id, which is written back so tests
     * can compare it with what the screen passes on.
     */
    private fun daily(day: CalendarDay, read: Int, time: String = "08:00") =
        Daily(allWord = "1,2", hasRead = read, date = date(day), time = time)
            .apply { id = runBlocking { db.dailyDao.insert(this@apply)!! } }

    /**
     * Finds the calendar cell whose class is named DayView and whose private getDate equals day; a
     * day not on the shown page fails the test.
     */
    private fun tap(day: CalendarDay) {
        val dayView = find<View>(calendar()) {
            it.javaClass.simpleName == "DayView" && ReflectionHelpers.callInstanceMethod<CalendarDay>(it, "getDate") == day
        }!!
        dayView.performClick()
    }

    /**
     * Takes the first RecyclerView in the page, which the reminder tests expect to hold the seven
     * weekday rows.
     */
    private fun reminds() = fragment.requireView().let { find<RecyclerView>(it) { true }!! }

    /**
     * Reminder work is unique work whose name ends in the reminder id, and get blocks until
     * WorkManager answers.
     */
    private fun work(id: Long) =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("com.bean.edu.sat.words.basic_$id").get()

    @Test
    fun theCalendarMarksTheMonthsDailiesReadOrUnread() {
        val today = CalendarDay.today()
        val firstOfMonth = CalendarDay.from(today.year, today.month, 1)
        daily(today, read = 1)
        daily(firstOfMonth, read = 0)
        open()
        // The private decorator list is read anew on every call, because the dots only appear once
        // the month's dailies have loaded.
        val dots = { ReflectionHelpers.getField<List<DayViewDecorator>>(calendar(), "dayViewDecorators").filterIsInstance<DotDecorator>() }
        until("read and unread dots") { dots().any { it.shouldDecorate(today) } && dots().any { it.shouldDecorate(firstOfMonth) } }
        val green = dots().single { it.shouldDecorate(today) }
        val red = dots().single { it.shouldDecorate(firstOfMonth) }
        // The read and unread dots must differ in colour: the constant here for read, red for
        // unread.
        assertEquals(0xFF4CAF50.toInt(), ReflectionHelpers.getField<Int>(green, "color"))
        assertEquals(android.graphics.Color.RED, ReflectionHelpers.getField<Int>(red, "color"))
    }

    @Test
    fun pagedBackALastMonthTheCalendarGetsThatMonthsDailiesOnly() {
        val today = CalendarDay.today()
        // Month indexes start at zero: in month 0 the year drops by one and (0 + 11) % 12 gives
        // 11, while in month 4 it gives 3 in the same year.
        val last = CalendarDay.from(today.year - (if (today.month == 0) 1 else 0), (today.month + 11) % 12, 1)
        open()
        // Pages back before the insert, so the shown month's query must pick up a row added later.
        calendar().goToPrevious()
        daily(last, read = 0)
        val seen = mutableListOf<List<Daily>>()
        ViewModelProvider(host)[MainViewModel::class.java].getDailyInMonth().observeForever { seen += it }
        until("the last month's daily") { seen.last().any { it.date == date(last) } }
        val before = seen.size
        daily(today, read = 0)  // the month left behind changes
        until("the last month's dailies again") { seen.size > before }
        // Gives late emissions time to arrive before the check: 20 rounds of idling and 25 ms
        // sleeps.
        repeat(20) { HostActivity.idle(); Thread.sleep(25) }
        assertTrue(seen.drop(before).all { month -> month.all { it.date == date(last) } })
    }

    @Test
    fun theArrowTogglesMonthAndWeekView() {
        open()
        val arrow = fragment.requireView().findViewById<View>(com.bean.edu.sat.words.basic.R.id.img_arrow)
        // The calendar's height stands for its mode, since week view shows fewer rows and so is
        // shorter.
        val weekRows = { calendar().height }
        HostActivity.idle()
        val monthHeight = weekRows()
        arrow.performClick(); HostActivity.idle()
        assertTrue(weekRows() < monthHeight)
        arrow.performClick(); HostActivity.idle()
        assertEquals(monthHeight, weekRows())
    }

    @Test
    fun aDayWithOneDailyOpensItsWordsScreen() {
        val today = CalendarDay.today()
        val entry = daily(today, read = 0)
        open()
        tap(today)
        // Waits for the host to start any activity, and peek leaves that intent queued for the
        // next line to take.
        until("the words screen") { shadowOf(host).peekNextStartedActivity() != null }
        val next = shadowOf(host).nextStartedActivity
        assertEquals(WoDActivity::class.java.name, next.component!!.className)
        // The started screen must carry the inserted Daily under the extra daily, matched by the
        // id that daily() wrote back.
        assertEquals(entry.id, next.getParcelableExtra<Daily>("daily")!!.id)
    }

    @Test
    fun aDayWithSeveralDailiesAsksWhichOneFirst() {
        val today = CalendarDay.today()
        daily(today, read = 1, time = "08:00")
        val second = daily(today, read = 0, time = "20:00")
        open()
        tap(today)
        until("the choice") { host.supportFragmentManager.findFragmentByTag("daily") != null }
        // With several dailies, the tap opens the dialog tagged daily and starts no activity.
        assertNull(shadowOf(host).peekNextStartedActivity())
        val dialog = host.supportFragmentManager.findFragmentByTag("daily") as DailySelectionDialogFragment
        val list = find<RecyclerView>(dialog.requireView()) { true }!!
        until("two rows") { list.childCount == 2 }
        // The second row is expected to be the 20:00 daily, whose id must reach the words screen.
        list.getChildAt(1).performClick()
        until("the words screen") { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(second.id, shadowOf(host).nextStartedActivity.getParcelableExtra<Daily>("daily")!!.id)
    }

    /** As a user gets there: the launcher intent, the splash, the main screen, Daily in the drawer. */
    private fun openFromStart() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        until("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        // The main screen is built from the very intent the splash started, extras included.
        val main = Robolectric.buildActivity(DrawerActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val drawer = (main.binding as ActivityMainBinding).drawer
        drawer.openDrawer(GravityCompat.START, false)
        (main.binding as ActivityMainBinding).navView.menu.performIdentifierAction(R.id.nav_daily, 0)
        drawer.closeDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A missing fragment, or one of another type, fails the cast.
        fragment = main.supportFragmentManager.findFragmentByTag("Daily") as DailyFragment
    }

    @Test
    fun switchingAReminderSchedulesOrCancelsItsWeeklyWorkAndATimeChangeReschedules() {
        openFromStart()
        until("seven weekday rows") { reminds().childCount == 7 }
        val row = { reminds().getChildAt(1) }
        // Child 1 of the list and item 1 of the adapter are used as one reminder.
        val remind = (reminds().adapter as RemindAdapter).items[1]
        // The lambdas look the row up again on each call rather than keep a view the list may
        // rebind.
        val icon = { find<View>(row()) { it is android.widget.ImageView }!! }

        icon().performClick()
        until("the work enqueued") { work(remind.id).singleOrNull()?.state == WorkInfo.State.ENQUEUED }
        until("the row saved on") { runBlocking { db.remindDao.getAll() }.single { it.id == remind.id }.isSelect == 1 }
        val first = work(remind.id).single().id

        // The time shows on a switched-on row; picking 21:30 replaces the work with one due then.
        find<View>(row()) { it is android.widget.TextView && it.visibility == View.VISIBLE && (it as android.widget.TextView).text.contains(":") }!!.performClick()
        // The time label is the visible TextView holding a colon, and tapping it opens the picker
        // read here as the latest dialog.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(21, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Replacement gives a new work id, so an enqueued id other than first shows the old work
        // was swapped out.
        until("the work replaced") { work(remind.id).any { it.state == WorkInfo.State.ENQUEUED && it.id != first } }
        // Adds the work's initial delay to now to get its due time; remind.weekday is compared
        // with Calendar's DAY_OF_WEEK, so it uses that numbering.
        val due = Calendar.getInstance().apply {
            timeInMillis += work(remind.id).single { it.state == WorkInfo.State.ENQUEUED }.initialDelayMillis
        }
        assertEquals(listOf(remind.weekday, 21, 30), listOf(due[Calendar.DAY_OF_WEEK], due[Calendar.HOUR_OF_DAY], due[Calendar.MINUTE]))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        icon().performClick()
        until("the work cancelled") { work(remind.id).none { it.state == WorkInfo.State.ENQUEUED } }
        until("the row saved off") { runBlocking { db.remindDao.getAll() }.single { it.id == remind.id }.isSelect == 0 }
    }

    @Test
    fun aTimeChangeOnASwitchedOffReminderSchedulesNothing() {
        open()
        until("seven weekday rows") { reminds().childCount == 7 }
        // Any switched-off reminder in the shipped rows; the test fails if every one is on.
        val remind = runBlocking { db.remindDao.getAll() }.first { it.isSelect == 0 }
        // Calls the fragment's time handler directly, with no tap on the row.
        fragment.onRemindTimeClicked(remind)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(6, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until("the time saved") { runBlocking { db.remindDao.getAll() }.single { it.id == remind.id }.hour == 6 }
        // The new hour is saved, yet with the reminder off no work may be enqueued.
        assertTrue(work(remind.id).none { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun onAPhoneWithAnAutoStartScreenThePromptShowsUntilToldNotTo() {
        // The brand and the component registered below let the package manager resolve an
        // auto-start settings screen on this device.
        ShadowBuild.setBrand("xiaomi")
        val screen = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(screen)
        open()
        HostActivity.idle()
        val prompt = fragment.childFragmentManager.findFragmentByTag("confirm_dialog") as ConfirmDialogFragment
        find<View>(prompt.requireView()) { it is android.widget.CheckBox }!!.performClick()
        // Ticking the box must write auto_start_hide as true to the words_shared preferences at
        // once.
        assertTrue(app.getSharedPreferences("words_shared", 0).getBoolean("auto_start_hide", false))
        find<View>(prompt.requireView()) { it is android.widget.TextView && it.text.toString() == "Settings" }!!.performClick()
        assertEquals(screen, shadowOf(app).nextStartedActivity.component)

        open()
        HostActivity.idle()
        // The fresh page opened above reads the stored flag and shows no prompt.
        assertNull(fragment.childFragmentManager.findFragmentByTag("confirm_dialog"))
    }
}
