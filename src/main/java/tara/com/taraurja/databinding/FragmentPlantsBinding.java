/*
 * Binds the plants layout, whose RelativeLayout root holds eleven LinearLayout children and eleven
 * plain View children, each exposed as a final public field. inflate inflates the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind resolves every child by id in
 * a fixed order and calls the private constructor only when all twenty-two are present. If any is
 * absent, it throws a NullPointerException naming the first missing id in that order. Once built,
 * the binding holds fixed references that callers use in place of repeated findViewById calls.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class FragmentPlantsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddBankDeposit;

  @NonNull
  public final LinearLayout llAddImages;

  @NonNull
  public final LinearLayout llChangeFeederMeter;

  @NonNull
  public final LinearLayout llDGRunnnig;

  @NonNull
  public final LinearLayout llFeeder;

  @NonNull
  public final LinearLayout llFeederData;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llGenerator;

  @NonNull
  public final LinearLayout llMPPTs;

  @NonNull
  public final LinearLayout llMPPTsData;

  @NonNull
  public final LinearLayout llPlantStatus;

  /**
   * Declared as plain View, so callers get only View methods from these eleven fields unless they
   * cast. bind applies no subtype check to them.
   */
  @NonNull
  public final View viewAddImages;

  @NonNull
  public final View viewBankDeposit;

  @NonNull
  public final View viewChangeFeederMeter;

  @NonNull
  public final View viewDGRunningTime;

  @NonNull
  public final View viewDieselGenerator;

  @NonNull
  public final View viewFeeder;

  @NonNull
  public final View viewFeederData;

  @NonNull
  public final View viewGallery;

  @NonNull
  public final View viewMppts;

  @NonNull
  public final View viewMpptsData;

  @NonNull
  public final View viewPlantStatus;

  /**
   * Only bind calls this, and only with all twenty-two lookups non-null, which is what makes the
   * NonNull annotations on the public fields hold.
   */
  private FragmentPlantsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddBankDeposit, @NonNull LinearLayout llAddImages,
      @NonNull LinearLayout llChangeFeederMeter, @NonNull LinearLayout llDGRunnnig,
      @NonNull LinearLayout llFeeder, @NonNull LinearLayout llFeederData,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llGenerator,
      @NonNull LinearLayout llMPPTs, @NonNull LinearLayout llMPPTsData,
      @NonNull LinearLayout llPlantStatus, @NonNull View viewAddImages,
      @NonNull View viewBankDeposit, @NonNull View viewChangeFeederMeter,
      @NonNull View viewDGRunningTime, @NonNull View viewDieselGenerator, @NonNull View viewFeeder,
      @NonNull View viewFeederData, @NonNull View viewGallery, @NonNull View viewMppts,
      @NonNull View viewMpptsData, @NonNull View viewPlantStatus) {
    this.rootView = rootView;
    this.llAddBankDeposit = llAddBankDeposit;
    this.llAddImages = llAddImages;
    this.llChangeFeederMeter = llChangeFeederMeter;
    this.llDGRunnnig = llDGRunnnig;
    this.llFeeder = llFeeder;
    this.llFeederData = llFeederData;
    this.llGallery = llGallery;
    this.llGenerator = llGenerator;
    this.llMPPTs = llMPPTs;
    this.llMPPTsData = llMPPTsData;
    this.llPlantStatus = llPlantStatus;
    this.viewAddImages = viewAddImages;
    this.viewBankDeposit = viewBankDeposit;
    this.viewChangeFeederMeter = viewChangeFeederMeter;
    this.viewDGRunningTime = viewDGRunningTime;
    this.viewDieselGenerator = viewDieselGenerator;
    this.viewFeeder = viewFeeder;
    this.viewFeederData = viewFeederData;
    this.viewGallery = viewGallery;
    this.viewMppts = viewMppts;
    this.viewMpptsData = viewMpptsData;
    this.viewPlantStatus = viewPlantStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // hierarchy if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent only supplies layout params here, and
    // the explicit addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlantsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field-declaration order, and the first null ends the search. For example, if
    // both llGallery and viewGallery are missing, llGallery is checked earlier, so only
    // llGallery's id reaches the exception message.
    missingId: {
      id = R.id.llAddBankDeposit;
      LinearLayout llAddBankDeposit = rootView.findViewById(id);
      if (llAddBankDeposit == null) {
        break missingId;
      }

      id = R.id.llAddImages;
      LinearLayout llAddImages = rootView.findViewById(id);
      if (llAddImages == null) {
        break missingId;
      }

      id = R.id.llChangeFeederMeter;
      LinearLayout llChangeFeederMeter = rootView.findViewById(id);
      if (llChangeFeederMeter == null) {
        break missingId;
      }

      // The id field is referenced with this exact spelling. Renaming the id in the layout removes
      // the R.id field and stops this line from compiling, rather than failing at run time.
      id = R.id.llDGRunnnig;
      LinearLayout llDGRunnnig = rootView.findViewById(id);
      if (llDGRunnnig == null) {
        break missingId;
      }

      id = R.id.llFeeder;
      LinearLayout llFeeder = rootView.findViewById(id);
      if (llFeeder == null) {
        break missingId;
      }

      id = R.id.llFeederData;
      LinearLayout llFeederData = rootView.findViewById(id);
      if (llFeederData == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = rootView.findViewById(id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llGenerator;
      LinearLayout llGenerator = rootView.findViewById(id);
      if (llGenerator == null) {
        break missingId;
      }

      id = R.id.llMPPTs;
      LinearLayout llMPPTs = rootView.findViewById(id);
      if (llMPPTs == null) {
        break missingId;
      }

      id = R.id.llMPPTsData;
      LinearLayout llMPPTsData = rootView.findViewById(id);
      if (llMPPTsData == null) {
        break missingId;
      }

      id = R.id.llPlantStatus;
      LinearLayout llPlantStatus = rootView.findViewById(id);
      if (llPlantStatus == null) {
        break missingId;
      }

      // From here on, the lookups ask only for View, so any widget carrying these ids in the
      // layout satisfies them. A missing id still breaks out, with id set to that view's id.
      id = R.id.viewAddImages;
      View viewAddImages = rootView.findViewById(id);
      if (viewAddImages == null) {
        break missingId;
      }

      id = R.id.viewBankDeposit;
      View viewBankDeposit = rootView.findViewById(id);
      if (viewBankDeposit == null) {
        break missingId;
      }

      id = R.id.viewChangeFeederMeter;
      View viewChangeFeederMeter = rootView.findViewById(id);
      if (viewChangeFeederMeter == null) {
        break missingId;
      }

      id = R.id.viewDGRunningTime;
      View viewDGRunningTime = rootView.findViewById(id);
      if (viewDGRunningTime == null) {
        break missingId;
      }

      id = R.id.viewDieselGenerator;
      View viewDieselGenerator = rootView.findViewById(id);
      if (viewDieselGenerator == null) {
        break missingId;
      }

      id = R.id.viewFeeder;
      View viewFeeder = rootView.findViewById(id);
      if (viewFeeder == null) {
        break missingId;
      }

      id = R.id.viewFeederData;
      View viewFeederData = rootView.findViewById(id);
      if (viewFeederData == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      View viewGallery = rootView.findViewById(id);
      if (viewGallery == null) {
        break missingId;
      }

      id = R.id.viewMppts;
      View viewMppts = rootView.findViewById(id);
      if (viewMppts == null) {
        break missingId;
      }

      id = R.id.viewMpptsData;
      View viewMpptsData = rootView.findViewById(id);
      if (viewMpptsData == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, the block falls through to the constructor call, and the
      // exception code after the block is skipped.
      id = R.id.viewPlantStatus;
      View viewPlantStatus = rootView.findViewById(id);
      if (viewPlantStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked and runs only after all twenty-two lookups succeed. A
      // layout with a different root type therefore fails here with ClassCastException, not with
      // the missing-view message.
      return new FragmentPlantsBinding((RelativeLayout) rootView, llAddBankDeposit, llAddImages,
          llChangeFeederMeter, llDGRunnnig, llFeeder, llFeederData, llGallery, llGenerator, llMPPTs,
          llMPPTsData, llPlantStatus, viewAddImages, viewBankDeposit, viewChangeFeederMeter,
          viewDGRunningTime, viewDieselGenerator, viewFeeder, viewFeederData, viewGallery, viewMppts,
          viewMpptsData, viewPlantStatus);
    }
    // id still holds the last attempted lookup, which is the one that returned null.
    // getResourceName turns it into the readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
