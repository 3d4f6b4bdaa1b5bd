/*
 * Schedules a persisted periodic job that runs AliveJobService, through a lazily created single
 * instance holding the system JobScheduler. startJobScheduler submits the job under a fixed id,
 * while stopJobScheduler cancels every job this app has scheduled, not just that one.
 */
package com.evralin.evralin.utils;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.evralin.lib.log.KLog;

/**
 * 创建JobService保活
 */
public class JobSchedulerManager {
    private static final int JOB_ID = 1; // 任务ID
    private JobScheduler mJobScheduler;
    private static JobSchedulerManager mJobManager;

    private JobSchedulerManager() {
        mJobScheduler = (JobScheduler) Utils.getApp().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public static final JobSchedulerManager getJobSchedulerInstance() {
        if (mJobManager == null) {
            mJobManager = new JobSchedulerManager();
        }
        return mJobManager;
    }

    /**
     * 开启任务调度
     */
    public void startJobScheduler() {
        ComponentName componentName = new ComponentName(Utils.getApp(), AliveJobService.class);
        // Scheduling again with the same JOB_ID replaces the earlier job; the period is 15 minutes
        // (900000 ms), and persisting across reboot needs the RECEIVE_BOOT_COMPLETED permission.
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, componentName)
                .setPeriodic(15 * 60 * 1000)
                .setPersisted(true) // 手机重启后数据是否会保存
                .build();
        int schedule = mJobScheduler.schedule(jobInfo);
        // Only the success flag is logged; a failed schedule is not retried.
        KLog.e("任务已调度", "任务已调度   " + (schedule == JobScheduler.RESULT_SUCCESS));
    }

    /**
     * 撤销任务调度
     */
    public void stopJobScheduler() {
        mJobScheduler.cancelAll();
    }
}
