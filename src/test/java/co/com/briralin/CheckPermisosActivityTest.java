package co.com.briralin;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckPermisosActivityTest {

	static void abreFormFirma(CheckPermisosActivity activity) {
		Intent siguiente = shadowOf(activity).getNextStartedActivity();
		assertEquals(FormFirma.class.getName(), siguiente.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		FormFirma form = Robolectric.buildActivity(FormFirma.class, siguiente).setup().get();
		assertNotNull(form.findViewById(R.id.linearLayout1));
	}

	/** The app's start: the launcher with the permission granted opens FormFirma. */
	@Test
	public void conPermisoAbreFormFirma() {
		assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
		abreFormFirma(Robolectric.buildActivity(CheckPermisosActivity.class).setup().get());
	}
}
