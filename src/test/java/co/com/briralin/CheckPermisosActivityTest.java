/*
 * Tests the launcher activity's permission flow under Robolectric. With WRITE_EXTERNAL_STORAGE
 * already granted, it is expected to start FormFirma and finish. Otherwise it requests the
 * permission with code 100; a denial shows a "Permissions Required" dialog and starts nothing, and
 * a later grant opens FormFirma. The helper abreFormFirma checks the hand-off, while responder
 * plays the part of the system answering the request. A third test checks the two permission
 * listing helpers.
 */
package co.com.briralin;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckPermisosActivityTest {

	/**
	 * Pops the next started intent, so it must run after any other started intent has been
	 * consumed.
	 */
	static void abreFormFirma(CheckPermisosActivity activity) {
		Intent siguiente = shadowOf(activity).getNextStartedActivity();
		assertEquals(FormFirma.class.getName(), siguiente.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		// Launching FormFirma with the very intent the launcher sent shows that the hand-off leads
		// to a working screen with its drawing area.
		FormFirma form = Robolectric.buildActivity(FormFirma.class, siguiente).setup().get();
		assertNotNull(form.findViewById(R.id.linearLayout1));
	}

	/** The app's start: the launcher with the permission granted opens FormFirma. */
	@Test
	public void conPermisoAbreFormFirma() {
		// MyApplication.getInstance is expected to return the application object that Robolectric
		// created.
		assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
		abreFormFirma(Robolectric.buildActivity(CheckPermisosActivity.class).setup().get());
	}

	/** Answers the permission request the way the system's dialog does. */
	static void responder(CheckPermisosActivity activity, int resultado) {
		// The shadow records the permission request as a started activity with
		// ACTION_REQUEST_PERMISSIONS; the result sent back carries the names and grant results in
		// the extras the framework uses for that answer.
		Intent pedido = shadowOf(activity).getNextStartedActivity();
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, pedido.getAction());
		shadowOf(activity).receiveResult(pedido, Activity.RESULT_OK, new Intent()
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{WRITE_EXTERNAL_STORAGE})
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{resultado}));
	}

	@Test
	public void pidePermisoYAtiendeLaRespuesta() {
		CheckPermisosActivity activity = Robolectric.buildActivity(CheckPermisosActivity.class).setup().get();
		// Shows that setup alone, with no grant, leads the activity to ask for exactly
		// WRITE_EXTERNAL_STORAGE with request code 100.
		ShadowActivity.PermissionsRequest pedido = shadowOf(activity).getLastRequestedPermission();
		assertEquals(100, pedido.requestCode);
		assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, pedido.requestedPermissions);

		responder(activity, PackageManager.PERMISSION_DENIED);
		// peek does not consume the queue; null shows that the denial started neither FormFirma
		// nor anything else.
		assertNull(shadowOf(activity).peekNextStartedActivity());
		AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Permissions Required", shadowOf(dialogo).getTitle());
		// The second responder call below expects a fresh request intent, so this positive button
		// is what must ask for the permission again.
		dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work the click posted before the test continues.
		shadowOf(Looper.getMainLooper()).idle();

		// The grant is set on the application too, so a later permission check agrees with the
		// granted answer.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
		responder(activity, PackageManager.PERMISSION_GRANTED);
		abreFormFirma(activity);
	}

	@Test
	public void listaLosPermisos() throws Exception {
		// No setup, so onCreate does not run and no request or start is queued while the package
		// info is being read.
		CheckPermisosActivity activity = Robolectric.buildActivity(CheckPermisosActivity.class).get();
		// The system marks the permission granted in the app's package info, as after the user's grant.
		PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
		// Sets the granted flag on the first requested permission; the assertion then expects
		// WRITE_EXTERNAL_STORAGE as the only name returned.
		info.requestedPermissionsFlags[0] |= PackageInfo.REQUESTED_PERMISSION_GRANTED;
		assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE), Arrays.asList(activity.getPermissionsByPackageName()));

		List<String> todos = new ArrayList<>();
		for (PermissionInfo permiso : CheckPermisosActivity.getAllPermissions(activity))
			todos.add(permiso.name);
		// containsAll rather than equality, because the full set depends on the platform; the two
		// names are permissions the test does not grant.
		assertTrue(todos.containsAll(Arrays.asList(READ_CONTACTS, READ_CALENDAR)));
	}
}
