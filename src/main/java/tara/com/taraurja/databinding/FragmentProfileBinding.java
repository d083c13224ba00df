/*
 * Holds direct references to the views of the fragment_profile layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also take a tree inflated elsewhere. It looks up each required child by id and
 * hands all of them to the private constructor. The root must be a RelativeLayout and every listed
 * id must resolve under it, or bind throws instead of returning a partial object. Once built, an
 * instance only exposes the stored references and never refreshes them.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

/**
 * Every field is final and assigned once, and the constructor is private, so bind is the only code
 * in this class that creates an instance.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * This is the root of the tree and is what getRoot returns; it is the same object as
   * activityDashboard, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not looked up by id: bind casts the root view itself into it, so it refers to
   * the whole layout rather than to a child.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ImageView imgEditMobileNo;

  @NonNull
  public final RelativeLayout rlEditProfile;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlOutstanding;

  @NonNull
  public final RelativeLayout rlPackages;

  @NonNull
  public final RelativeLayout rlSchemes;

  @NonNull
  public final RecyclerView rvMobile;

  @NonNull
  public final RecyclerView rvOutstanding;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final RecyclerView rvSchemes;

  @NonNull
  public final TextView txtActivationDate;

  @NonNull
  public final TextView txtAppDownloaded;

  @NonNull
  public final TextView txtBannedDate;

  @NonNull
  public final TextView txtBasicProfile;

  @NonNull
  public final TextView txtCaderaStatus;

  @NonNull
  public final TextView txtConsumerCat;

  @NonNull
  public final TextView txtConsumerType;

  @NonNull
  public final TextView txtConsumption;

  @NonNull
  public final TextView txtCreditLimit;

  @NonNull
  public final TextView txtCustomerId;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerPole;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtEmailId;

  @NonNull
  public final TextView txtFathersName;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileLabel;

  @NonNull
  public final TextView txtNotionalBal;

  @NonNull
  public final TextView txtOtpDue;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtPackages;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtSchemes;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only stores references; it does no lookup or checking of its own and relies on bind having
   * already rejected every null.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull Button btnPrint,
      @NonNull ImageView imgEditMobileNo, @NonNull RelativeLayout rlEditProfile,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlOutstanding,
      @NonNull RelativeLayout rlPackages, @NonNull RelativeLayout rlSchemes,
      @NonNull RecyclerView rvMobile, @NonNull RecyclerView rvOutstanding,
      @NonNull RecyclerView rvPackages, @NonNull RecyclerView rvSchemes,
      @NonNull TextView txtActivationDate, @NonNull TextView txtAppDownloaded,
      @NonNull TextView txtBannedDate, @NonNull TextView txtBasicProfile,
      @NonNull TextView txtCaderaStatus, @NonNull TextView txtConsumerCat,
      @NonNull TextView txtConsumerType, @NonNull TextView txtConsumption,
      @NonNull TextView txtCreditLimit, @NonNull TextView txtCustomerId,
      @NonNull TextView txtCustomerName, @NonNull TextView txtCustomerPole,
      @NonNull TextView txtDOB, @NonNull TextView txtEmailId, @NonNull TextView txtFathersName,
      @NonNull TextView txtFeeder, @NonNull TextView txtMobile, @NonNull TextView txtMobileLabel,
      @NonNull TextView txtNotionalBal, @NonNull TextView txtOtpDue, @NonNull TextView txtOutstanding,
      @NonNull TextView txtPackages, @NonNull TextView txtPlant, @NonNull TextView txtSchemes,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.btnPrint = btnPrint;
    this.imgEditMobileNo = imgEditMobileNo;
    this.rlEditProfile = rlEditProfile;
    this.rlMobile = rlMobile;
    this.rlOutstanding = rlOutstanding;
    this.rlPackages = rlPackages;
    this.rlSchemes = rlSchemes;
    this.rvMobile = rvMobile;
    this.rvOutstanding = rvOutstanding;
    this.rvPackages = rvPackages;
    this.rvSchemes = rvSchemes;
    this.txtActivationDate = txtActivationDate;
    this.txtAppDownloaded = txtAppDownloaded;
    this.txtBannedDate = txtBannedDate;
    this.txtBasicProfile = txtBasicProfile;
    this.txtCaderaStatus = txtCaderaStatus;
    this.txtConsumerCat = txtConsumerCat;
    this.txtConsumerType = txtConsumerType;
    this.txtConsumption = txtConsumption;
    this.txtCreditLimit = txtCreditLimit;
    this.txtCustomerId = txtCustomerId;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerPole = txtCustomerPole;
    this.txtDOB = txtDOB;
    this.txtEmailId = txtEmailId;
    this.txtFathersName = txtFathersName;
    this.txtFeeder = txtFeeder;
    this.txtMobile = txtMobile;
    this.txtMobileLabel = txtMobileLabel;
    this.txtNotionalBal = txtNotionalBal;
    this.txtOtpDue = txtOtpDue;
    this.txtOutstanding = txtOutstanding;
    this.txtPackages = txtPackages;
    this.txtPlant = txtPlant;
    this.txtSchemes = txtSchemes;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no container params and the tree is left
   * detached, for the caller to attach later.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives the
   * layout root itself rather than the parent that LayoutInflater returns when it attaches.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build layout params that suit the parent's type,
    // even though nothing is attached yet.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing, the tree has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries these ids. findViewById searches the root and all its
   * descendants, so the views may be nested at any depth.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a single
    // break. Because the success path returns inside the block, reaching the code after it always
    // means a lookup failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so only the earliest missing id
      // is reported even when several are absent.
      id = R.id.btnPrint;
      // The generic findViewById result is cast to the assigned type, so a view with this id but
      // of another class causes a ClassCastException rather than a null.
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.imgEditMobileNo;
      ImageView imgEditMobileNo = rootView.findViewById(id);
      if (imgEditMobileNo == null) {
        break missingId;
      }

      id = R.id.rlEditProfile;
      RelativeLayout rlEditProfile = rootView.findViewById(id);
      if (rlEditProfile == null) {
        break missingId;
      }

      id = R.id.rlMobile;
      RelativeLayout rlMobile = rootView.findViewById(id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rlOutstanding;
      RelativeLayout rlOutstanding = rootView.findViewById(id);
      if (rlOutstanding == null) {
        break missingId;
      }

      id = R.id.rlPackages;
      RelativeLayout rlPackages = rootView.findViewById(id);
      if (rlPackages == null) {
        break missingId;
      }

      id = R.id.rlSchemes;
      RelativeLayout rlSchemes = rootView.findViewById(id);
      if (rlSchemes == null) {
        break missingId;
      }

      id = R.id.rvMobile;
      RecyclerView rvMobile = rootView.findViewById(id);
      if (rvMobile == null) {
        break missingId;
      }

      id = R.id.rvOutstanding;
      RecyclerView rvOutstanding = rootView.findViewById(id);
      if (rvOutstanding == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView rvPackages = rootView.findViewById(id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.rvSchemes;
      RecyclerView rvSchemes = rootView.findViewById(id);
      if (rvSchemes == null) {
        break missingId;
      }

      id = R.id.txtActivationDate;
      TextView txtActivationDate = rootView.findViewById(id);
      if (txtActivationDate == null) {
        break missingId;
      }

      id = R.id.txtAppDownloaded;
      TextView txtAppDownloaded = rootView.findViewById(id);
      if (txtAppDownloaded == null) {
        break missingId;
      }

      id = R.id.txtBannedDate;
      TextView txtBannedDate = rootView.findViewById(id);
      if (txtBannedDate == null) {
        break missingId;
      }

      id = R.id.txtBasicProfile;
      TextView txtBasicProfile = rootView.findViewById(id);
      if (txtBasicProfile == null) {
        break missingId;
      }

      id = R.id.txtCaderaStatus;
      TextView txtCaderaStatus = rootView.findViewById(id);
      if (txtCaderaStatus == null) {
        break missingId;
      }

      id = R.id.txtConsumerCat;
      TextView txtConsumerCat = rootView.findViewById(id);
      if (txtConsumerCat == null) {
        break missingId;
      }

      id = R.id.txtConsumerType;
      TextView txtConsumerType = rootView.findViewById(id);
      if (txtConsumerType == null) {
        break missingId;
      }

      id = R.id.txtConsumption;
      TextView txtConsumption = rootView.findViewById(id);
      if (txtConsumption == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      TextView txtCreditLimit = rootView.findViewById(id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      id = R.id.txtCustomerId;
      TextView txtCustomerId = rootView.findViewById(id);
      if (txtCustomerId == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtCustomerPole;
      TextView txtCustomerPole = rootView.findViewById(id);
      if (txtCustomerPole == null) {
        break missingId;
      }

      // For example, if txtDOB were absent but every earlier view was found, id would still hold
      // R.id.txtDOB when the break fires, and the message would name that entry.
      id = R.id.txtDOB;
      TextView txtDOB = rootView.findViewById(id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      TextView txtEmailId = rootView.findViewById(id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtFathersName;
      TextView txtFathersName = rootView.findViewById(id);
      if (txtFathersName == null) {
        break missingId;
      }

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobileLabel;
      TextView txtMobileLabel = rootView.findViewById(id);
      if (txtMobileLabel == null) {
        break missingId;
      }

      id = R.id.txtNotionalBal;
      TextView txtNotionalBal = rootView.findViewById(id);
      if (txtNotionalBal == null) {
        break missingId;
      }

      id = R.id.txtOtpDue;
      TextView txtOtpDue = rootView.findViewById(id);
      if (txtOtpDue == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtPackages;
      TextView txtPackages = rootView.findViewById(id);
      if (txtPackages == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtSchemes;
      TextView txtSchemes = rootView.findViewById(id);
      if (txtSchemes == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; this second cast of the root cannot fail,
      // because the same cast already passed above.
      return new FragmentProfileBinding((RelativeLayout) rootView, activityDashboard, btnPrint,
          imgEditMobileNo, rlEditProfile, rlMobile, rlOutstanding, rlPackages, rlSchemes, rvMobile,
          rvOutstanding, rvPackages, rvSchemes, txtActivationDate, txtAppDownloaded, txtBannedDate,
          txtBasicProfile, txtCaderaStatus, txtConsumerCat, txtConsumerType, txtConsumption,
          txtCreditLimit, txtCustomerId, txtCustomerName, txtCustomerPole, txtDOB, txtEmailId,
          txtFathersName, txtFeeder, txtMobile, txtMobileLabel, txtNotionalBal, txtOtpDue,
          txtOutstanding, txtPackages, txtPlant, txtSchemes, txtStatus);
    }
    // getResourceName turns the integer id into its full name, of the form package:type/entry, so
    // the message names the view instead of a bare number; it throws Resources.NotFoundException
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the non-null return contract of bind and of
    // both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
