package matematika.solusi;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.inputmethodservice.KeyboardView.OnKeyboardActionListener;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

// keyboard buatan aplikasi sendiri: tampil di KeyboardView ketika isian yang didaftarkan disentuh
public class KeyboardVirtual {

	private Activity aktivitas;
	private KeyboardView tampilan;
	private Keyboard keyboard;
	private EditText isianAktif;

	private OnKeyboardActionListener pendengar = new OnKeyboardActionListener() {
		@Override
		public void onKey(int kode, int[] kodeKode) {
			if (isianAktif == null) {
				return;
			}
			Editable teks = isianAktif.getText();
			int posisi = isianAktif.getSelectionStart();
			if (posisi < 0) {
				posisi = teks.length();
			}
			if (kode == Keyboard.KEYCODE_DELETE) {
				if (posisi > 0) {
					teks.delete(posisi - 1, posisi);
				}
			} else {
				teks.insert(posisi, Character.toString((char) kode));
			}
		}

		@Override
		public void onPress(int kode) {}
		@Override
		public void onRelease(int kode) {}
		@Override
		public void onText(CharSequence teks) {}
		@Override
		public void swipeLeft() {}
		@Override
		public void swipeRight() {}
		@Override
		public void swipeDown() {}
		@Override
		public void swipeUp() {}
	};

	public KeyboardVirtual(Activity aktivitas, int idTampilan, int idKeyboard) {
		this.aktivitas = aktivitas;
		tampilan = (KeyboardView) aktivitas.findViewById(idTampilan);
		keyboard = new Keyboard(aktivitas, idKeyboard);
		tampilan.setPreviewEnabled(false);
	}

	public void registerEditText(int idIsian) {
		final EditText isian = (EditText) aktivitas.findViewById(idIsian);
		isian.setShowSoftInputOnFocus(false);
		isian.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean fokus) {
				if (fokus) {
					tampilkan(isian);
				} else {
					hideCustomKeyboard();
				}
			}
		});
		isian.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent kejadian) {
				if (kejadian.getAction() == MotionEvent.ACTION_UP) {
					tampilkan(isian);
				}
				return false;
			}
		});
	}

	private void tampilkan(EditText isian) {
		isianAktif = isian;
		// satu KeyboardView bisa dipakai beberapa keyboard (Skala), jadi keyboard dipasang saat tampil
		tampilan.setKeyboard(keyboard);
		tampilan.setOnKeyboardActionListener(pendengar);
		tampilan.setVisibility(View.VISIBLE);
		InputMethodManager imm = (InputMethodManager) aktivitas.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(isian.getWindowToken(), 0);
	}

	public void hideCustomKeyboard() {
		tampilan.setVisibility(View.GONE);
	}
}
