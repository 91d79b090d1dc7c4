/*
 * Shows a month or week calendar of daily word entries, marking read days with green dots and
 * unread days with red ones, above a list of weekly reminders. It shares an activity-scoped
 * MainViewModel, and every screen action goes through it. Tapping a day stores that day and asks
 * the model for its dailies. If one daily comes back, it is passed to getSelectedDaily, whose
 * observer opens WoDActivity; if more come back, a selection dialog opens instead. Reminder edits
 * work on copies of the current list, which are then sent back to the model, and the selection
 * values are cleared after each launch and on destroy.
 */
package com.bean.edu.toefl.words.calendar

import timber.log.Timber
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.databinding.FragmentDailyBinding
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.repository.local.db.entity.Remind
import com.bean.edu.toefl.words.dialog.confirm.ConfirmDialogFragment
import com.bean.edu.toefl.words.dialog.daily.DailySelectionDialogFragment
import com.bean.edu.toefl.words.test.fragment.BaseFragment
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.activity.wod.WoDActivity
import com.bean.edu.toefl.words.ui.custom.decorator.DotDecorator
import com.bean.edu.toefl.words.ui.custom.decorator.OtherDayDecorator
import com.bean.edu.toefl.words.ui.custom.decorator.SelectionDecorator
import com.bean.edu.toefl.words.ui.custom.decorator.TodayDecorator
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.utils.TimeUtils
import com.judemanutd.autostarter.AutoStartPermissionHelper
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

/**
 * One object serves as the calendar's date and month listener and as the reminder list's
 * RemindListener, so every callback reaches the same view model and binding.
 */
class DailyFragment : BaseFragment(),
    OnDateSelectedListener, OnMonthChangedListener, RemindAdapter.RemindListener {

    private val layoutId = R.layout.fragment_daily
    private val viewModel: MainViewModel by sharedViewModel()
    /**
     * Every use goes through a safe call, so a callback that runs while this is null does nothing.
     */
    private var binding: FragmentDailyBinding? = null
    private var timeSetListener: TimePickerDialog.OnTimeSetListener? = null
    private lateinit var selectionDecorator: SelectionDecorator
    private lateinit var todayDecorator: TodayDecorator
    // MaterialCalendarView 1.4.3 has no getter for its display mode
    private var calendarMode = CalendarMode.MONTHS

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViews() {
        Timber.d("initData()")
        // Throws ClassCastException if the base class inflates a layout whose binding is not
        // FragmentDailyBinding.
        binding = getBinding() as FragmentDailyBinding
        binding?.vm = viewModel

        // Both decorators are lateinit, so initViews has to run before initData or onDateSelected
        // touch them, or access throws.
        selectionDecorator = SelectionDecorator(requireContext())
        todayDecorator = TodayDecorator(requireContext())
    }

    override fun initData() {
        Timber.d("initViews()")

        binding?.dailyCalendar?.apply {
            setDynamicHeightEnabled(true)
            addDecorator(selectionDecorator)
            addDecorator(todayDecorator)
            addDecorator(OtherDayDecorator(requireContext()))
            // Limits the calendar to today at most, so future days cannot be selected.
            state()?.edit()?.setMaximumDate(CalendarDay.today())?.commit()
        }

        binding?.rvRemind?.adapter = RemindAdapter(this@DailyFragment)
    }

    override fun initListeners() {
        Timber.d("setListener()")
        binding?.apply {
            dailyCalendar.also {
                it.setOnDateChangedListener(this@DailyFragment)
                it.setOnMonthChangedListener(this@DailyFragment)
            }

            imgArrow.let { view ->
                view.setOnClickListener {
                    // Toggles the calendar between month and week display
                    if (calendarMode == CalendarMode.MONTHS) {
                        calendarMode = CalendarMode.WEEKS
                        view.setImageResource(R.drawable.ic_expand)
                        dailyCalendar.state()
                            .edit()
                            .setCalendarDisplayMode(CalendarMode.WEEKS)
                            .commit()
                    } else {
                        calendarMode = CalendarMode.MONTHS
                        view.setImageResource(R.drawable.ic_collapse)
                        dailyCalendar.state()
                            .edit()
                            .setCalendarDisplayMode(CalendarMode.MONTHS)
                            .commit()
                    }
                }
            }
        }

        viewModel.getDailyInMonth().observe(this, Observer { dailyInMonth ->
            val dateUnread = ArrayList<CalendarDay>()
            val dateRead = ArrayList<CalendarDay>()
            Timber.d("setListener(): month ${JsonUtils.toJson(dailyInMonth)}")
            dailyInMonth.forEach { daily: Daily ->
                val calendar: Calendar = TimeUtils.parseDate(daily.date, "dd:MM:yyyy")
                // Calendar.MONTH is zero-based, and so is CalendarDay.from's month in 1.4.3.
                val calendarDay =
                    CalendarDay.from(
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH]
                    )
                // Only a hasRead of exactly 0 counts as unread; any other value gets a green dot.
                if (daily.hasRead == 0) {
                    dateUnread.add(calendarDay)
                } else {
                    dateRead.add(calendarDay)
                }
            }
            // Posting to the main looper applies the decorators in a later main-thread message
            // rather than inside the observer call.
            Handler(Looper.getMainLooper()).post {
                // The dots replace those of the last emission.
                binding?.dailyCalendar?.removeDecorators()
                binding?.dailyCalendar?.addDecorator(
                    DotDecorator(
                        Color.parseColor("#4CAF50"),
                        dateRead
                    )
                )
                binding?.dailyCalendar?.addDecorator(DotDecorator(Color.RED, dateUnread))
            }
        })

        viewModel.getSelectedDailies().observe(this, Observer {
            Timber.d("setListener(): date ${JsonUtils.toJson(it)}")
            // A null or empty result is ignored, so clearing the value in goToWoD or onDestroy
            // opens nothing.
            if (it.isNullOrEmpty()) {
                return@Observer
            }

            if (it.size > 1) {
                // The tag check stops repeated emissions from stacking several selection dialogs.
                if (fragmentManager?.findFragmentByTag("daily") == null) {
                    fragmentManager?.beginTransaction()
                        ?.add(DailySelectionDialogFragment(), "daily")
                        ?.commit()
                }
            } else {
                // A single match is passed on to getSelectedDaily, and that observer opens the
                // word screen.
                viewModel.getSelectedDaily().value = it[0]
            }
        })

        viewModel.getSelectedDaily().observe(this, Observer {
            Timber.d("setListener(): daily ${JsonUtils.toJson(it)}")
            // Null is written after each launch, so this check keeps clearing from starting
            // another launch.
            if (it != null) {
                goToWoD(it)
            }
        })
    }

    override fun initObservers() {
        Timber.d("showDataOnViews()")
        viewModel.loadReminds()
        // Both loads only trigger fetches; results arrive later through the observers set up in
        // initListeners.
        viewModel.loadDailyInMonth()

        showPermissionDialog()
    }

    override fun onRemindTimeClicked(remind: Remind) {
        // A new listener is built for each tap, and it captures this remind's weekday to find the
        // item later.
        timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            val remindList = viewModel.reminds.value?.map { it.copy() }

            // The reminder is matched by weekday, not by object identity.
            val reminderItem = remindList?.find { it.weekday == remind.weekday }
            if (reminderItem != null) {
                showPermissionDialog()
                reminderItem.apply {
                    // The time is stored as unpadded strings, so 7:05 becomes "7" and "5", while
                    // the picker is seeded from the int fields remind.hour and remind.minute.
                    mHour = hour.toString()
                    mMinute = minute.toString()
                }
                viewModel.updateRemind(reminderItem)
                Timber.d("onChangeTime() ${JsonUtils.toJson(remindList)}")
                // The list is republished only after updateRemind has been given the changed item.
                viewModel.reminds.value = remindList
            }
        }

        // The last argument, true, makes the picker use a 24-hour clock.
        TimePickerDialog(context, timeSetListener, remind.hour, remind.minute, true).show()
    }

    override fun onRemindToggled(remind: Remind) {
        Timber.d("toggleRemind() ${JsonUtils.toJson(remind)}")
        val remindList = viewModel.reminds.value?.map { it.copy() }

        val reminderItem = remindList?.find { it.weekday == remind.weekday }
        if (reminderItem != null) {
            // The new state is the opposite of the tapped remind's flag, not the copy's; the two
            // agree unless the list changed between bind and tap.
            reminderItem.mHasSelect = !remind.mHasSelect

            Toast.makeText(
                requireContext(),
                String.format(
                    getString(R.string.daily_message),
                    getString(if (reminderItem.mHasSelect) R.string.enable else R.string.disable),
                    getString(TimeUtils.getWeekdayName(reminderItem.weekday))
                ),
                Toast.LENGTH_SHORT
            ).show()

            // The UI list is updated before toggleRemind is called, so the row shows the new state
            // right away.
            viewModel.reminds.value = remindList
            viewModel.toggleRemind(reminderItem)

            // The auto-start prompt is offered only when a reminder is turned on.
            if (reminderItem.mHasSelect) {
                showPermissionDialog()
            }
        }
    }

    override fun onMonthChanged(widget: MaterialCalendarView, date: CalendarDay) {
        Timber.d("onMonthChanged() $date")
        // The month's date becomes the selected day, so loadDailyInMonth reads the newly shown
        // month.
        viewModel.setSelectedDay(date)
        viewModel.loadDailyInMonth()
    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        Timber.d("onDateSelected() $selected $date")
        // Deselection events are ignored; only a new selection updates the decorators and loads
        // dailies.
        if (!selected) {
            return
        }

        todayDecorator.setSelectedDate(date)
        selectionDecorator.setSelectedDate(date)
        // The decorators hold the date themselves, so the calendar must be told to redraw them.
        binding?.dailyCalendar?.invalidateDecorators()

        viewModel.setSelectedDay(date)
        viewModel.loadSelectedDaily()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy()")
        viewModel.getDailyInMonth().removeObservers(this)
        viewModel.getSelectedDaily().removeObservers(this)
        viewModel.getSelectedDailies().removeObservers(this)

        // The model is activity-scoped and outlives this fragment, so these values are nulled to
        // keep a later observer from receiving a stale selection.
        viewModel.getSelectedDaily().value = null
        viewModel.getSelectedDailies().value = null

        timeSetListener = null
    }

    private fun goToWoD(daily: Daily) {
        Timber.d("goToWoD()")

        val intent = Intent(activity, WoDActivity::class.java)
        intent.putExtra("daily", daily)
        startActivity(intent)
        // LiveData hands its last value to an observer that becomes active again, so it is cleared
        // here to stop a second launch when the user comes back.
        viewModel.getSelectedDaily().value = null
        viewModel.getSelectedDailies().value = null
    }

    private fun DailyFragment.showPermissionDialog() {
        Timber.d("showPermissionDialog() ${getPrefs().getBoolean("auto_start_hide", false)}")

        if (AutoStartPermissionHelper.getInstance()
                .isAutoStartPermissionAvailable(requireContext())
        ) {
            // A missing "auto_start_hide" preference counts as false, so the dialog shows until
            // that flag is set to true.
            if (!getPrefs().getBoolean("auto_start_hide", false)) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(ConfirmDialogFragment(), "confirm_dialog")
                transaction.commit()
            }
        }
    }
}
