/*
 * Wraps the inflated plant-service-summary layout, giving typed, non-null references to its pie
 * chart, star images, spinner, progress bar, containers and text views. Callers either call
 * inflate, which inflates the layout resource and then delegates to bind, or call bind directly on
 * a view they already inflated. bind looks up each required child by id and builds the instance
 * only when every lookup succeeds. If any lookup fails, it throws an exception that names the
 * first missing id. All fields are final, so a binding never changes after construction.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

import tara.com.taraurja.R;

public final class FragmentPlantServiceSummaryBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. For this layout it is the same object as
   * scrollView, because bind passes the root to both parameters.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llRatingMain;

  @NonNull
  public final LinearLayout llTat;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlPlant;

  /**
   * Not found by id. bind casts the root view itself into this field, so changing it also changes
   * what getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final TextView txtAllService;

  @NonNull
  public final TextView txtAvgCompTime;

  @NonNull
  public final TextView txtAvgRating;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all twenty
   * lookups return non-null.
   */
  private FragmentPlantServiceSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull PieChart chart1, @NonNull CardView cvSites, @NonNull ImageView imgStar1,
      @NonNull ImageView imgStar2, @NonNull ImageView imgStar3, @NonNull ImageView imgStar4,
      @NonNull ImageView imgStar5, @NonNull LinearLayout llPlants, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llRatingMain, @NonNull LinearLayout llTat,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlPlant,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spinnerPlant,
      @NonNull TextView txtAllService, @NonNull TextView txtAvgCompTime,
      @NonNull TextView txtAvgRating, @NonNull TextView txtFrom, @NonNull TextView txtPlant,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.cvSites = cvSites;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.llPlants = llPlants;
    this.llRating = llRating;
    this.llRatingMain = llRatingMain;
    this.llTat = llTat;
    this.progressbar = progressbar;
    this.rlPlant = rlPlant;
    this.scrollView = scrollView;
    this.spinnerPlant = spinnerPlant;
    this.txtAllService = txtAllService;
    this.txtAvgCompTime = txtAvgCompTime;
    this.txtAvgRating = txtAvgRating;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantServiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the root gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantServiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match the parent's type,
    // but attachment is always false here and done explicitly below. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plant_service_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so the returned binding covers the same view tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentPlantServiceSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id in id and then breaks out of this block on null. After a
    // break, id still holds the failed lookup's id. For example, if chart1 and cvSites exist but
    // imgStar1 does not, control leaves at the third check with id equal to R.id.imgStar1.
    missingId: {
      id = R.id.chart1;
      PieChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.imgStar1;
      ImageView imgStar1 = rootView.findViewById(id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      ImageView imgStar2 = rootView.findViewById(id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      ImageView imgStar3 = rootView.findViewById(id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.imgStar4;
      ImageView imgStar4 = rootView.findViewById(id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.imgStar5;
      ImageView imgStar5 = rootView.findViewById(id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = rootView.findViewById(id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.llRatingMain;
      LinearLayout llRatingMain = rootView.findViewById(id);
      if (llRatingMain == null) {
        break missingId;
      }

      id = R.id.llTat;
      LinearLayout llTat = rootView.findViewById(id);
      if (llTat == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      // This cast is unchecked. If the layout's root is not a NestedScrollView, a
      // ClassCastException is thrown instead of the missing-view message, but only after the
      // thirteen lookups above have all succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.txtAllService;
      TextView txtAllService = rootView.findViewById(id);
      if (txtAllService == null) {
        break missingId;
      }

      id = R.id.txtAvgCompTime;
      TextView txtAvgCompTime = rootView.findViewById(id);
      if (txtAvgCompTime == null) {
        break missingId;
      }

      id = R.id.txtAvgRating;
      TextView txtAvgRating = rootView.findViewById(id);
      if (txtAvgRating == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast a second time here, matching
      // the cast stored in scrollView.
      return new FragmentPlantServiceSummaryBinding((NestedScrollView) rootView, chart1, cvSites,
          imgStar1, imgStar2, imgStar3, imgStar4, imgStar5, llPlants, llRating, llRatingMain, llTat,
          progressbar, rlPlant, scrollView, spinnerPlant, txtAllService, txtAvgCompTime,
          txtAvgRating, txtFrom, txtPlant, txtTo);
    }
    // getResourceName returns the full "package:id/entryName" form, so a missing imgStar1 is
    // reported with the app's package prefix before id/imgStar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
