/*
 * Checks that each static helper imported from ProcessUtils$$ExternalSyntheticApiModelOutline0
 * forwards to the matching framework call. Robolectric builds real Work services, and the outcome
 * of each call is read back from their shadows. The first test covers the service accessors, job
 * completion, starting in the foreground and the display cutout mode; the second covers
 * recognizing and casting ErrnoException.
 */
package androidx.work.impl.utils;

import static androidx.work.impl.utils.ProcessUtils$$ExternalSyntheticApiModelOutline0.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.view.WindowManager;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.foreground.SystemForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessUtilsOutlineTest {

	@Test
	public void actuaSobreLosServiciosDeWork() {
		SystemJobService trabajo = Robolectric.buildService(SystemJobService.class).get();
		// Under Robolectric both the application and the base context of a built service are
		// expected to be the test's single application object.
		assertSame(RuntimeEnvironment.getApplication(), getServiceApplication(trabajo));
		assertSame(RuntimeEnvironment.getApplication(), getServiceContext(trabajo));
		// Job parameters can be null here; the shadow records that the job finished and that a
		// reschedule was asked for.
		callJobFinished(trabajo, null, true);
		assertTrue(shadowOf(trabajo).getIsJobFinished());
		assertTrue(shadowOf(trabajo).getIsRescheduleNeeded());

		SystemForegroundService primerPlano = Robolectric.buildService(SystemForegroundService.class).get();
		Notification aviso = new Notification.Builder(primerPlano, "canal").build();
		// The shadow records the id and the exact Notification object passed, so 7 and assertSame
		// show that both values were forwarded.
		startForegroundCompat(primerPlano, 7, aviso, 0);
		assertEquals(7, shadowOf(primerPlano).getLastForegroundNotificationId());
		assertSame(aviso, shadowOf(primerPlano).getLastForegroundNotification());

		WindowManager.LayoutParams parametros = new WindowManager.LayoutParams();
		setLayoutInDisplayCutoutMode(parametros, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
		assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, parametros.layoutInDisplayCutoutMode);
	}

	@Test
	public void reconoceErrnoException() {
		ErrnoException error = new ErrnoException("open", OsConstants.ENOENT);
		assertTrue(isErrnoException(error));
		// Both a value of another type and null must give false.
		assertFalse(isErrnoException("otro"));
		assertFalse(isErrnoException(null));
		assertSame(error, castToErrnoException(error));
		// Null casts to null as a plain Java cast does, while a String must throw
		// ClassCastException.
		assertNull(castToErrnoException(null));
		assertThrows(ClassCastException.class, () -> castToErrnoException("otro"));
	}
}
