package matematika.solusi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Menjalankan aplikasi di Robolectric dari peluncur manifest dan mencetak tombol yang tampil.
// Bukan bagian dari tes biasa: mvn -q test -Dtest=MulaiAplikasi
@RunWith(RobolectricTestRunner.class)
public class MulaiAplikasi {

	@Test
	public void mulai() throws Exception {
		Context konteks = RuntimeEnvironment.getApplication();
		Intent peluncur = konteks.getPackageManager().getLaunchIntentForPackage(konteks.getPackageName());
		Class<? extends Activity> kelas = Class.forName(peluncur.getComponent().getClassName()).asSubclass(Activity.class);
		Activity layar = Robolectric.buildActivity(kelas, peluncur).setup().get();
		System.out.println("Layar: " + kelas.getSimpleName());
		cetak(layar.getWindow().getDecorView());
	}

	private void cetak(View v) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof Button) {
			System.out.println("[" + ((Button) v).getText() + "]");
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				cetak(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
