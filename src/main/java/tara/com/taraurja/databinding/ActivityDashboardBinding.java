/*
 * Binds the activity_dashboard layout to typed fields, so callers reach its views without doing
 * their own lookups. inflate builds the tree, attaches it if asked, then delegates to bind. bind
 * searches the root and its descendants for each required id in field order and, if all are found,
 * passes them to the private constructor in that same order. The first id that finds nothing stops
 * the search and throws a NullPointerException carrying that id's resource name, so every field of
 * a returned binding is non-null. The binding only looks views up; adapters, listeners and text
 * for every field are left to callers.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; all other fields are found beneath it.
   * findViewById also checks the view it is called on, so the root itself could match one of the
   * ids. Because a DrawerLayout is not a RelativeLayout, drawerLayout is always a descendant
   * rather than the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Filled from R.id.drawer_layout. Snake_case ids become camelCase fields, as do header_layout,
   * main_layout, rl_container and rl_main further down.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout headerLayout;

  /**
   * These ImageView fields, through imgNotif, are assigned from findViewById, which casts to the
   * declared type. A view of another class under one of these ids therefore fails with
   * ClassCastException at that lookup, not with the missing-view message.
   */
  @NonNull
  public final ImageView imgContacts;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMeter;

  @NonNull
  public final ImageView imgMeterReview;

  @NonNull
  public final ImageView imgNotif;

  /**
   * The LinearLayout fields from here through llSparkServer follow the same rule: the id must
   * exist and the view under it must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCashRegister;

  @NonNull
  public final LinearLayout llCollectionSheet;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llLogOut;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSparkServer;

  /**
   * mainLayout comes from main_layout and rlMain from rl_main; these are two separate ids, and
   * both must be present.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rlContacts;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlFab;

  @NonNull
  public final RelativeLayout rlFabChild;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMeterReading;

  @NonNull
  public final RelativeLayout rlMeterReadingReview;

  @NonNull
  public final RelativeLayout rlOrg;

  /**
   * Only the RecyclerView reference is held; no layout manager or adapter is set by this class.
   */
  @NonNull
  public final RecyclerView rvFabItems;

  /**
   * Bound as a Spinner, so the view under spinnerOrg must be a Spinner or a subclass; no adapter
   * is attached here.
   */
  @NonNull
  public final Spinner spinnerOrg;

  /**
   * Looked up by R.id.toolbar under this root only. Another layout's binding that uses the same id
   * name searches its own tree and does not conflict with this one.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields from here through txtVersionName are required to exist; their text is
   * whatever the layout or later callers set.
   */
  @NonNull
  public final TextView txtAgentContactNo;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtCustSerNo;

  @NonNull
  public final TextView txtOrg;

  @NonNull
  public final TextView txtPowerBy;

  @NonNull
  public final TextView txtReportingMangerNo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalActCount;

  @NonNull
  public final TextView txtVersionName;

  /**
   * The View-typed fields from here on accept any view class under their ids, so only an absent
   * id, not a type mismatch, can make their lookups fail.
   */
  @NonNull
  public final View viewCashRegister;

  @NonNull
  public final View viewCollectionSheet;

  @NonNull
  public final View viewConsumerService;

  @NonNull
  public final View viewCustomer;

  @NonNull
  public final View viewDashboard;

  @NonNull
  public final View viewLogOut;

  @NonNull
  public final View viewPlants;

  @NonNull
  public final View viewSparkServer;

  /**
   * The constructor is private, so only bind creates instances, and each instance has passed every
   * null check. Arguments are positional and many share a type, so two same-typed arguments
   * swapped in the bind call would still compile and assign the wrong views to those fields.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout headerLayout,
      @NonNull ImageView imgContacts, @NonNull ImageView imgHome, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMeter, @NonNull ImageView imgMeterReview, @NonNull ImageView imgNotif,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCashRegister,
      @NonNull LinearLayout llCollectionSheet, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llDashboard, @NonNull LinearLayout llLogOut,
      @NonNull LinearLayout llPlants, @NonNull LinearLayout llService,
      @NonNull LinearLayout llSparkServer, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout rlContacts, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlFab, @NonNull RelativeLayout rlFabChild,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMeterReading, @NonNull RelativeLayout rlMeterReadingReview,
      @NonNull RelativeLayout rlOrg, @NonNull RecyclerView rvFabItems,
      @NonNull Spinner spinnerOrg, @NonNull Toolbar toolbar,
      @NonNull TextView txtAgentContactNo, @NonNull TextView txtAgentName,
      @NonNull TextView txtCustSerNo, @NonNull TextView txtOrg, @NonNull TextView txtPowerBy,
      @NonNull TextView txtReportingMangerNo, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalActCount, @NonNull TextView txtVersionName,
      @NonNull View viewCashRegister, @NonNull View viewCollectionSheet,
      @NonNull View viewConsumerService, @NonNull View viewCustomer, @NonNull View viewDashboard,
      @NonNull View viewLogOut, @NonNull View viewPlants, @NonNull View viewSparkServer) {
    // Each field is final and assigned exactly once here; later code cannot repoint a field,
    // though the views it refers to stay mutable.
    this.rootView = rootView;
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.headerLayout = headerLayout;
    this.imgContacts = imgContacts;
    this.imgHome = imgHome;
    this.imgLogo = imgLogo;
    this.imgMeter = imgMeter;
    this.imgMeterReview = imgMeterReview;
    this.imgNotif = imgNotif;
    this.llBottom = llBottom;
    this.llCashRegister = llCashRegister;
    this.llCollectionSheet = llCollectionSheet;
    this.llCustomer = llCustomer;
    this.llDashboard = llDashboard;
    this.llLogOut = llLogOut;
    this.llPlants = llPlants;
    this.llService = llService;
    this.llSparkServer = llSparkServer;
    this.mainLayout = mainLayout;
    this.rlContacts = rlContacts;
    this.rlContainer = rlContainer;
    this.rlFab = rlFab;
    this.rlFabChild = rlFabChild;
    this.rlHome = rlHome;
    this.rlMain = rlMain;
    this.rlMeterReading = rlMeterReading;
    this.rlMeterReadingReview = rlMeterReadingReview;
    this.rlOrg = rlOrg;
    this.rvFabItems = rvFabItems;
    this.spinnerOrg = spinnerOrg;
    this.toolbar = toolbar;
    this.txtAgentContactNo = txtAgentContactNo;
    this.txtAgentName = txtAgentName;
    this.txtCustSerNo = txtCustSerNo;
    this.txtOrg = txtOrg;
    this.txtPowerBy = txtPowerBy;
    this.txtReportingMangerNo = txtReportingMangerNo;
    this.txtTitle = txtTitle;
    this.txtTotalActCount = txtTotalActCount;
    this.txtVersionName = txtVersionName;
    this.viewCashRegister = viewCashRegister;
    this.viewCollectionSheet = viewCollectionSheet;
    this.viewConsumerService = viewConsumerService;
    this.viewCustomer = viewCustomer;
    this.viewDashboard = viewDashboard;
    this.viewLogOut = viewLogOut;
    this.viewPlants = viewPlants;
    this.viewSparkServer = viewSparkServer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, typed as RelativeLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not turned into layout params
    // until the caller places the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added just after, so
    // callers passing true must supply a non-null parent. A given parent still shapes the root's
    // layout params during inflation.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces from here as the NullPointerException thrown by bind, after
    // inflation has already happened and, if requested, after the root was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it holds the id whose lookup returned null.
    int id;
    // A break from this labelled block jumps past the return straight to the throw. The block
    // label and the String declared after it share a name without conflict, since labels and
    // variables live in separate namespaces.
    missingId: {
      // Lookups run in field declaration order. If several ids are absent, only the first in this
      // order is reported; for example, if both imgHome and txtOrg are missing, the message names
      // imgHome.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgContacts;
      ImageView imgContacts = rootView.findViewById(id);
      if (imgContacts == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMeter;
      ImageView imgMeter = rootView.findViewById(id);
      if (imgMeter == null) {
        break missingId;
      }

      id = R.id.imgMeterReview;
      ImageView imgMeterReview = rootView.findViewById(id);
      if (imgMeterReview == null) {
        break missingId;
      }

      id = R.id.imgNotif;
      ImageView imgNotif = rootView.findViewById(id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCashRegister;
      LinearLayout llCashRegister = rootView.findViewById(id);
      if (llCashRegister == null) {
        break missingId;
      }

      id = R.id.llCollectionSheet;
      LinearLayout llCollectionSheet = rootView.findViewById(id);
      if (llCollectionSheet == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llDashboard;
      LinearLayout llDashboard = rootView.findViewById(id);
      if (llDashboard == null) {
        break missingId;
      }

      id = R.id.llLogOut;
      LinearLayout llLogOut = rootView.findViewById(id);
      if (llLogOut == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llSparkServer;
      LinearLayout llSparkServer = rootView.findViewById(id);
      if (llSparkServer == null) {
        break missingId;
      }

      // One of the snake_case ids; the field name differs from the resource name only by the
      // camelCase conversion.
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rlContacts;
      RelativeLayout rlContacts = rootView.findViewById(id);
      if (rlContacts == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlFab;
      RelativeLayout rlFab = rootView.findViewById(id);
      if (rlFab == null) {
        break missingId;
      }

      id = R.id.rlFabChild;
      RelativeLayout rlFabChild = rootView.findViewById(id);
      if (rlFabChild == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlMeterReading;
      RelativeLayout rlMeterReading = rootView.findViewById(id);
      if (rlMeterReading == null) {
        break missingId;
      }

      id = R.id.rlMeterReadingReview;
      RelativeLayout rlMeterReadingReview = rootView.findViewById(id);
      if (rlMeterReadingReview == null) {
        break missingId;
      }

      id = R.id.rlOrg;
      RelativeLayout rlOrg = rootView.findViewById(id);
      if (rlOrg == null) {
        break missingId;
      }

      id = R.id.rvFabItems;
      RecyclerView rvFabItems = rootView.findViewById(id);
      if (rvFabItems == null) {
        break missingId;
      }

      // A lookup that finds a Spinner-incompatible view under spinnerOrg throws ClassCastException
      // here instead of breaking to the missing-id path.
      id = R.id.spinnerOrg;
      Spinner spinnerOrg = rootView.findViewById(id);
      if (spinnerOrg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAgentContactNo;
      TextView txtAgentContactNo = rootView.findViewById(id);
      if (txtAgentContactNo == null) {
        break missingId;
      }

      id = R.id.txtAgentName;
      TextView txtAgentName = rootView.findViewById(id);
      if (txtAgentName == null) {
        break missingId;
      }

      id = R.id.txtCustSerNo;
      TextView txtCustSerNo = rootView.findViewById(id);
      if (txtCustSerNo == null) {
        break missingId;
      }

      id = R.id.txtOrg;
      TextView txtOrg = rootView.findViewById(id);
      if (txtOrg == null) {
        break missingId;
      }

      id = R.id.txtPowerBy;
      TextView txtPowerBy = rootView.findViewById(id);
      if (txtPowerBy == null) {
        break missingId;
      }

      id = R.id.txtReportingMangerNo;
      TextView txtReportingMangerNo = rootView.findViewById(id);
      if (txtReportingMangerNo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalActCount;
      TextView txtTotalActCount = rootView.findViewById(id);
      if (txtTotalActCount == null) {
        break missingId;
      }

      // The last TextView lookup; from here on the lookups assign to plain View locals, which
      // accept any view class.
      id = R.id.txtVersionName;
      TextView txtVersionName = rootView.findViewById(id);
      if (txtVersionName == null) {
        break missingId;
      }

      id = R.id.viewCashRegister;
      View viewCashRegister = rootView.findViewById(id);
      if (viewCashRegister == null) {
        break missingId;
      }

      id = R.id.viewCollectionSheet;
      View viewCollectionSheet = rootView.findViewById(id);
      if (viewCollectionSheet == null) {
        break missingId;
      }

      id = R.id.viewConsumerService;
      View viewConsumerService = rootView.findViewById(id);
      if (viewConsumerService == null) {
        break missingId;
      }

      id = R.id.viewCustomer;
      View viewCustomer = rootView.findViewById(id);
      if (viewCustomer == null) {
        break missingId;
      }

      id = R.id.viewDashboard;
      View viewDashboard = rootView.findViewById(id);
      if (viewDashboard == null) {
        break missingId;
      }

      id = R.id.viewLogOut;
      View viewLogOut = rootView.findViewById(id);
      if (viewLogOut == null) {
        break missingId;
      }

      id = R.id.viewPlants;
      View viewPlants = rootView.findViewById(id);
      if (viewPlants == null) {
        break missingId;
      }

      // Final lookup; once it passes, every local is known non-null and the constructor call below
      // is reached.
      id = R.id.viewSparkServer;
      View viewSparkServer = rootView.findViewById(id);
      if (viewSparkServer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast makes a root that is
      // not a RelativeLayout fail here with ClassCastException, even after every lookup has
      // succeeded.
      return new ActivityDashboardBinding((RelativeLayout) rootView, appbar, drawerLayout,
          headerLayout, imgContacts, imgHome, imgLogo, imgMeter, imgMeterReview, imgNotif,
          llBottom, llCashRegister, llCollectionSheet, llCustomer, llDashboard, llLogOut, llPlants,
          llService, llSparkServer, mainLayout, rlContacts, rlContainer, rlFab, rlFabChild, rlHome,
          rlMain, rlMeterReading, rlMeterReadingReview, rlOrg, rvFabItems, spinnerOrg, toolbar,
          txtAgentContactNo, txtAgentName, txtCustSerNo, txtOrg, txtPowerBy, txtReportingMangerNo,
          txtTitle, txtTotalActCount, txtVersionName, viewCashRegister, viewCollectionSheet,
          viewConsumerService, viewCustomer, viewDashboard, viewLogOut, viewPlants,
          viewSparkServer);
    }
    // getResourceName turns the failing id into its full package:type/entry name, for example
    // package:id/rlFab when rlFab is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Callers get this exception
    // instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
