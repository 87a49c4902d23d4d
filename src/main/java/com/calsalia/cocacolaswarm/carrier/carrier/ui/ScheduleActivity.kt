/*
 * Lists range schedules. onCreate sets the layout and status bar colour, attaches a
 * RangeScheduleAdapter to the recycler, makes the close button finish the activity and observes
 * the view model's schedules. ListSubmitter passes each emitted list to the adapter.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.carrier.viewmodel.ScheduleViewModel
import app.contract.Marker
import app.delivery.ui.RangeScheduleAdapter
import app.di.viewmodel.ViewModelFactory
import app.extensions.setStatusBarColorResource
import com.wabi.carrier.R
import app.carrier.viewmodel.RangeSchedule
import javax.inject.Inject

class ScheduleActivity : AppCompatActivity(), Marker {

    /**
     * The factory is read lazily, so viewModelFactory must be injected before onCreate reaches the
     * observe call.
     */
    private val viewModel: ScheduleViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var adapter: RangeScheduleAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule)
        window.setStatusBarColorResource(R.color.gray_e2e2e2)

        adapter = RangeScheduleAdapter()

        findViewById<RecyclerView>(R.id.recycler).apply {
            // The label is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ScheduleActivity.adapter
        }

        findViewById<View>(R.id.img_close).setOnClickListener {
            finish()
        }

        viewModel.schedules.observe(this, ListSubmitter(adapter))
    }

    private class ListSubmitter(
        private val adapter: RangeScheduleAdapter
    ): (List<RangeSchedule>) -> Unit {
        override fun invoke(schedules: List<RangeSchedule>) {
            adapter.submitList(schedules)
        }
    }
}
