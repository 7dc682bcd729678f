/*
 * A booking page where the user chooses whether an export licence applies and types a consignment
 * reference and additional notes. On attach it builds its component and injects the presenter.
 * onCreateView starts the presenter and wires the yes/no buttons, which swap backgrounds and send
 * a tracking label to the presenter. Text handlers bound by ButterKnife show length errors above
 * 100 consignment characters or 500 note characters. Callers read the entries back through
 * getDataFromPagerFragment as a ReferenceInfo.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.ViewPagerListener;

import javax.inject.Inject;

public class BookingReferenceFragment extends BaseFragment<BookingReferenceMVP.Presenter> implements BookingReferenceMVP.View, ViewPagerListener {


	@BindView(R.id.bookingReferenceCV)
	CardView bookingReference;
	@BindView(R.id.licenseYes)
	AppCompatTextView licenseYes;
	@BindView(R.id.licenseNo)
	AppCompatTextView licenseNo;
	@BindView(R.id.errorConsignmentText)
	AppCompatTextView errorConsignmentText;
	@BindView(R.id.errorConsignment)
	AppCompatTextView errorConsignment;
	@BindView(R.id.errorReference)
	AppCompatTextView errorReference;
	@BindView(R.id.errorReferenceText)
	AppCompatTextView errorReferenceText;
	@BindView(R.id.consignmentErrorGp)
	Group errorConsignmentGroup;
	@BindView(R.id.ReferenceErrorGp)
	Group errorReferenceGroup;
	@BindView(R.id.labConsignmentValue)
	AppCompatEditText consignmentValue;
	@BindView(R.id.labAdditionalValue)
	AppCompatEditText additionalNotes;
    @BindView(R.id.loading)
    LinearLayout loading;
	/**
	 * Starts false and changes only on a tap of licenseYes or licenseNo, so an untouched choice is
	 * reported as no licence.
	 */
	private boolean isExportLicence;

	@Inject
	BookingReferenceMVP.Presenter presenter;

	public BookingReferenceFragment() {
	}

	public static BookingReferenceFragment newInstance() {
		Bundle args = new Bundle();

		BookingReferenceFragment fragment = new BookingReferenceFragment();
		fragment.setArguments(args);
		return fragment;
	}

    @Override
    protected BookingReferenceMVP.Presenter presenter() {
	return presenter;
    }

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Injection must happen here, before onCreateView, because that method calls
		// presenter.create(). Each attach builds a new component and so a new presenter.
		BookingReferenceComponent.Initializer.init(getComponent(), this).inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The click listeners below use licenseYes and licenseNo, so those views must already be
		// bound when the superclass call returns.
		View v = super.onCreateView(inflater, container, savedInstanceState);

		presenter.create();

		// Yes and No act as a two-way toggle. Each one sets the flag, shows itself with the
		// enabled drawable and the other with the disabled one, then sends its tracking label.
		licenseYes.setOnClickListener(v1 -> {
			isExportLicence = true;
			licenseYes.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.export_license_enabled));
			licenseNo.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.export_license_disabled));
			presenter.trackExportLicense("Click - Export License - Yes");
		});

		licenseNo.setOnClickListener(v12 -> {
			isExportLicence = false;
			licenseNo.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.export_license_enabled));
			licenseYes.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.export_license_disabled));
			presenter.trackExportLicense("Click - Export License - No");
		});

		return v;
	}

	/**
	 * Runs after onConsignmentTextProgress for the same edit, so it has the final say on the
	 * group's visibility. It tests the trimmed length. For example, 98 characters plus three
	 * trailing spaces (101 raw) first show "101 / 100" from the progress handler, then the group
	 * is hidden again here and the grey border is restored.
	 */
	@OnTextChanged(value = R.id.labConsignmentValue ,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	protected void onConsignmentTextChanged(Editable s) {
		if ((s.toString().trim().length() > 100)) {
			// The red border and message stay until an edit brings the trimmed length back to 100
			// or fewer.
			errorConsignmentText.setText("Max 100 characters");
			errorConsignmentGroup.setVisibility(View.VISIBLE);
			consignmentValue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_red_margin));
		} else {
			consignmentValue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.grey_border));
			errorConsignmentGroup.setVisibility(View.INVISIBLE);
		}
	}

	@OnTextChanged(value = R.id.labConsignmentValue,callback = OnTextChanged.Callback.TEXT_CHANGED)
	protected void onConsignmentTextProgress(Editable s, int start, int before, int count) {
		// Counts raw characters, spaces included. The counter text is updated only while over the
		// limit, so it keeps its last value while hidden.
		int currentCharacter = s.length();
		if (currentCharacter > 100) {
			errorConsignment.setText(s.length() + " / 100");
			errorConsignmentGroup.setVisibility(View.VISIBLE);
		} else {
			errorConsignmentGroup.setVisibility(View.INVISIBLE);
		}
	}

	@OnTextChanged(value = R.id.labAdditionalValue ,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	protected void onAdditionalNotesTextChanged(Editable s) {
		// Follows the same scheme as the consignment field with a 500 limit. The trimmed length is
		// tested here and the raw length in the progress handler, and this later callback decides
		// the final visibility.
		if ((s.toString().trim().length() > 500)) {
			errorReferenceText.setText("Max 500 characters");
			additionalNotes.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_red_margin));
			errorReferenceGroup.setVisibility(View.VISIBLE);
		} else {
			additionalNotes.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.grey_border));
			errorReferenceGroup.setVisibility(View.INVISIBLE);
		}
	}

	@OnTextChanged(value = R.id.labAdditionalValue,callback = OnTextChanged.Callback.TEXT_CHANGED)
	protected void onAdditionalNotesTextProgress(Editable s, int start, int before, int count) {
		int currentCharacter = s.length();
		if (currentCharacter > 500) {
			errorReference.setText(s.length() + " / 500");
			errorReferenceGroup.setVisibility(View.VISIBLE);
		} else {
			errorReferenceGroup.setVisibility(View.INVISIBLE);
		}
	}


	@Override
	public void showError() {
		Toast.makeText(requireContext(), "Something went wrong, please try later", Toast.LENGTH_LONG).show();
	}

	@Override
	public void showLoading(boolean loading) {
		// Uses GONE rather than INVISIBLE so the hidden indicator takes no layout space.
		this.loading.setVisibility(loading ? View.VISIBLE:View.GONE);
	}

	@Override
	protected int layout() {
        return R.layout.fragment_booking_reference;
	}
	@Override
	public void settDataToPagerFragment(Object data) {

	}

	@Override
	public Object getDataFromPagerFragment() {
		// Builds a fresh ReferenceInfo on each call. Empty fields are left unset rather than
		// stored as empty strings. Any non-empty text is returned as typed, including text of
		// spaces only or text past the length limits.
		ReferenceInfo referenceInfo = new ReferenceInfo();
		referenceInfo.ifExportLicence = isExportLicence;
		if (consignmentValue.getText().toString().length() > 0) {
			referenceInfo.consignmentReference = consignmentValue.getText().toString();
		}

		if (additionalNotes.getText().toString().length() > 0) {
			referenceInfo.additionalNotes = additionalNotes.getText().toString();
		}

		return referenceInfo;
	}
}
