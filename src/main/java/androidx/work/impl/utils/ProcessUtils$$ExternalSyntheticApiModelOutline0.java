/*
 * Static one-line helpers that forward to platform members on a job service, a foreground service,
 * window layout parameters and error objects. Each takes its target as the first argument, keeps
 * no state and adds no checks of its own.
 */
package androidx.work.impl.utils;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.system.ErrnoException;
import android.view.WindowManager;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.foreground.SystemForegroundService;

public final class ProcessUtils$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Application getServiceApplication(SystemJobService systemJobService) {
        return systemJobService.getApplication();
    }

    public static /* synthetic */ Context getServiceContext(SystemJobService systemJobService) {
        return systemJobService.getApplicationContext();
    }

    /**
     * Throws ClassCastException when obj is not an ErrnoException, so callers should test with
     * isErrnoException first.
     */
    public static /* synthetic */ ErrnoException castToErrnoException(Object obj) {
        return (ErrnoException) obj;
    }

    public static /* synthetic */ void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }

    /**
     * Passing true for wantsReschedule asks the job scheduler to run this job again; false ends
     * it.
     */
    public static /* synthetic */ void callJobFinished(SystemJobService systemJobService, JobParameters jobParameters, boolean wantsReschedule) {
        systemJobService.jobFinished(jobParameters, wantsReschedule);
    }

    /**
     * Uses the three-argument startForeground, which passes the foreground service type along with
     * the notification.
     */
    public static /* synthetic */ void startForegroundCompat(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int foregroundServiceType) {
        systemForegroundService.startForeground(notificationId, notification, foregroundServiceType);
    }

    /**
     * Returns false for null, since instanceof never matches null.
     */
    public static /* synthetic */ boolean isErrnoException(Object obj) {
        return obj instanceof ErrnoException;
    }
}
