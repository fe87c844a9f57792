/*
 * Builds a fill-in form screen for personal details (name, birth place and date, gender, religion,
 * nationality, marital status, address, contact, email) and four repeatable lists: formal and
 * non-formal graduation, work experience and organisation experience. The lazy binding inflates
 * the layout once and checks that the required views exist. onCreate shows that root view, seeds
 * each list with one row, loads the banner and interstitial ads and wires every button to a
 * handler class that receives this activity and the binding. addEntryRow, removeEntryRow and
 * collectEntries all act on a list's LinearLayout of three-field rows. collectEntries turns those
 * rows into LabelValue pairs, in on-screen order.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import databinding.GenderOptionBinding;

import core.Lazy;

import java.util.ArrayList;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;

import model.LabelValue;

import app.letter.LetterClickListener;

import app.letter2.ClickHandler;
import app.letter2.FormItemClickListener;
import app.letter2.TemplateActionHandler;
import app.letter2.TemplateCheckClickHandler;
import app.letter2.TemplateClickHandler;
import app.letter2.TemplateClickHandler2;
import app.letter2.TemplateClickHandler3;
import app.letter2.TemplateClickHandler4;
import app.letter2.TemplateClickRouter;
import app.letter2.TemplateVisibilityClickHandler;

import util.EditTextUtils;

import viewutil.ViewFinder;

import com.google.android.gms.ads.AdSize;

/**
 * A form activity whose views are all reached through getBinding(). The add and remove handlers
 * set up in onCreate get this instance, so they can call the public row helpers below.
 */
public final class ActivityTemplateDaftarRiwayatHidup extends BaseActivity {

    // Inflates the layout and binds its views on first access.
    public final Lazy binding = new Lazy<>(
            new kotlin.jvm.functions.Function0() {

                // Runs the inflation and the view lookups. Any required view that is absent ends
                // in the exception at the bottom rather than a null field in the binding.
                @Override
                public final Object invoke() {
                    // Inflated with no parent and without attaching. The root is passed to
                    // setContentView later, in onCreate.
                    View inflate = getLayoutInflater().inflate(R.layout.activity_template_daftar_riwayat_hidup, null, false);
                    // missingId always holds the id of the view looked up last. When a required
                    // lookup returns null, the nested ifs fall through to the throw with this id
                    // still set, so the message names the exact view that was missing.
                    int missingId = R.id.btn_add_formal_graduation;
                    // Each required view is looked up by id under the inflated root and cast to
                    // its widget type. A null result skips the rest of the lookups.
                    Button btnAddFormalGraduation = (Button) ViewFinder.findChildViewById(inflate, missingId);
                    if (btnAddFormalGraduation != null) {
                        missingId = R.id.btn_add_non_formal_graduation;
                        Button btnAddNonFormalGraduation = (Button) ViewFinder.findChildViewById(inflate, missingId);
                        if (btnAddNonFormalGraduation != null) {
                            missingId = R.id.btn_add_organisation_experience;
                            Button btnAddOrganisationExperience = (Button) ViewFinder.findChildViewById(inflate, missingId);
                            if (btnAddOrganisationExperience != null) {
                                missingId = R.id.btn_add_work_experience;
                                Button btnAddWorkExperience = (Button) ViewFinder.findChildViewById(inflate, missingId);
                                if (btnAddWorkExperience != null) {
                                    missingId = R.id.btn_min_formal_graduation;
                                    Button btnMinFormalGraduation = (Button) ViewFinder.findChildViewById(inflate, missingId);
                                    if (btnMinFormalGraduation != null) {
                                        missingId = R.id.btn_min_non_formal_graduation;
                                        Button btnMinNonFormalGraduation = (Button) ViewFinder.findChildViewById(inflate, missingId);
                                        if (btnMinNonFormalGraduation != null) {
                                            missingId = R.id.btn_min_organisation_experience;
                                            Button btnMinOrganisationExperience = (Button) ViewFinder.findChildViewById(inflate, missingId);
                                            if (btnMinOrganisationExperience != null) {
                                                missingId = R.id.btn_min_work_experience;
                                                Button btnMinWorkExperience = (Button) ViewFinder.findChildViewById(inflate, missingId);
                                                if (btnMinWorkExperience != null) {
                                                    missingId = R.id.btn_print;
                                                    Button btnPrint = (Button) ViewFinder.findChildViewById(inflate, missingId);
                                                    if (btnPrint != null) {
                                                        missingId = R.id.cb_signature;
                                                        CheckBox cbSignature = (CheckBox) ViewFinder.findChildViewById(inflate, missingId);
                                                        if (cbSignature != null) {
                                                            missingId = R.id.et_address;
                                                            EditText etAddress = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                            if (etAddress != null) {
                                                                missingId = R.id.et_contact;
                                                                EditText etContact = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                if (etContact != null) {
                                                                    missingId = R.id.et_date_of_birth;
                                                                    EditText etDateOfBirth = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                    if (etDateOfBirth != null) {
                                                                        missingId = R.id.et_email;
                                                                        EditText etEmail = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                        if (etEmail != null) {
                                                                            missingId = R.id.et_gender;
                                                                            EditText etGender = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                            if (etGender != null) {
                                                                                missingId = R.id.et_last_graduation;
                                                                                EditText etLastGraduation = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                                if (etLastGraduation != null) {
                                                                                    missingId = R.id.et_married;
                                                                                    EditText etMarried = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                                    if (etMarried != null) {
                                                                                        missingId = R.id.et_name;
                                                                                        EditText etName = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                                        if (etName != null) {
                                                                                            missingId = R.id.et_nation;
                                                                                            EditText etNation = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                                            if (etNation != null) {
                                                                                                missingId = R.id.et_p6;
                                                                                                EditText etP6 = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                if (etP6 != null) {
                                                                                                    missingId = R.id.et_place_of_birth;
                                                                                                    EditText etPlaceOfBirth = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                    if (etPlaceOfBirth != null) {
                                                                                                        missingId = R.id.et_religion;
                                                                                                        EditText etReligion = (EditText) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                        if (etReligion != null) {
                                                                                                            // The first ad container is required. It is the one
                                                                                                            // onCreate fills or hides depending on whether a
                                                                                                            // signature has been saved.
                                                                                                            missingId = R.id.flAdView;
                                                                                                            FrameLayout flAdView = (FrameLayout) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                            if (flAdView != null) {
                                                                                                                // These two ad containers are optional in the layout.
                                                                                                                FrameLayout flAdView2 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAdView2);
                                                                                                                // The lookups for flAdView2 and flAdView_b do not
                                                                                                                // touch missingId and have no null check, so either
                                                                                                                // one can reach the binding as null. onCreate passes
                                                                                                                // both to loadBannerAd.
                                                                                                                FrameLayout flAdViewB = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAdView_b);
                                                                                                                // missingId is set before the lookup of the included
                                                                                                                // gender layout. If that layout is absent, the error
                                                                                                                // names gender_option rather than one of the cards
                                                                                                                // inside it.
                                                                                                                missingId = R.id.gender_option;
                                                                                                                // The gender option is an included layout. It is
                                                                                                                // wrapped in its own binding so its two cards can be
                                                                                                                // reached through binding.genderOption.
                                                                                                                View genderOptionView = ViewFinder.findChildViewById(inflate, missingId);
                                                                                                                // The null check happens before the bind call, so
                                                                                                                // GenderOptionBinding.bind never receives a missing
                                                                                                                // view from this code.
                                                                                                                if (genderOptionView != null) {
                                                                                                                    // GenderOptionBinding.bind is given the included
                                                                                                                    // view. The result is passed into the main binding
                                                                                                                    // constructor, and that is how onCreate reaches
                                                                                                                    // binding.genderOption.cardFirst and cardSecond.
                                                                                                                    GenderOptionBinding genderOption = GenderOptionBinding.bind(genderOptionView);
                                                                                                                    missingId = R.id.iv_calendar_date_of_birth;
                                                                                                                    ImageView ivCalendarDateOfBirth = (ImageView) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                                    if (ivCalendarDateOfBirth != null) {
                                                                                                                        missingId = R.id.ll_formal_graduation;
                                                                                                                        LinearLayout llFormalGraduation = (LinearLayout) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                                        if (llFormalGraduation != null) {
                                                                                                                            missingId = R.id.ll_non_formal_graduation;
                                                                                                                            LinearLayout llNonFormalGraduation = (LinearLayout) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                                            if (llNonFormalGraduation != null) {
                                                                                                                                missingId = R.id.ll_organisation_experience;
                                                                                                                                LinearLayout llOrganisationExperience = (LinearLayout) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                                                if (llOrganisationExperience != null) {
                                                                                                                                    missingId = R.id.ll_work_experience;
                                                                                                                                    LinearLayout llWorkExperience = (LinearLayout) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                                                    // The work experience container is the last of the
                                                                                                                                    // four list containers. The three-field rows are
                                                                                                                                    // added to all four of them.
                                                                                                                                    if (llWorkExperience != null) {
                                                                                                                                        // The description texts are optional in the layout.
                                                                                                                                        TextView tvDescriptionFormalGraduation = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_description_formal_graduation);
                                                                                                                                        // These description lookups are not null-checked
                                                                                                                                        // either. addEntryRow and removeEntryRow accept a
                                                                                                                                        // null description for this reason.
                                                                                                                                        TextView tvDescriptionNonFormalGraduation = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_description_non_formal_graduation);
                                                                                                                                        TextView tvDescriptionOrganisationExperience = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_description_organisation_experience);
                                                                                                                                        TextView tvDescriptionWorkExperience = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_description_work_experience);
                                                                                                                                        // The header title is the last required view. Only
                                                                                                                                        // when it is found does the code build and return
                                                                                                                                        // the binding.
                                                                                                                                        missingId = R.id.tv_title_header;
                                                                                                                                        TextView tvTitleHeader = (TextView) ViewFinder.findChildViewById(inflate, missingId);
                                                                                                                                        if (tvTitleHeader != null) {
                                                                                                                                            // The root is cast to NestedScrollView. The
                                                                                                                                            // arguments are positional, so they must stay in the
                                                                                                                                            // binding constructor's parameter order, and the
                                                                                                                                            // optional views (ad containers and descriptions)
                                                                                                                                            // may be null here.
                                                                                                                                            return new ActivityTemplateDaftarRiwayatHidupBinding((NestedScrollView) inflate, btnAddFormalGraduation, btnAddNonFormalGraduation, btnAddOrganisationExperience, btnAddWorkExperience, btnMinFormalGraduation, btnMinNonFormalGraduation, btnMinOrganisationExperience, btnMinWorkExperience, btnPrint, cbSignature, etAddress, etContact, etDateOfBirth, etEmail, etGender, etLastGraduation, etMarried, etName, etNation, etP6, etPlaceOfBirth, etReligion, flAdView, flAdView2, flAdViewB, genderOption, ivCalendarDateOfBirth, llFormalGraduation, llNonFormalGraduation, llOrganisationExperience, llWorkExperience, tvDescriptionFormalGraduation, tvDescriptionNonFormalGraduation, tvDescriptionOrganisationExperience, tvDescriptionWorkExperience, tvTitleHeader);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This throw is reached only when one of the nested null checks fails.
                    // getResourceName turns missingId into its resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
            }

    );

    /**
     * Casts the value held by the binding Lazy field. onCreate calls this several times and
     * expects each call to return the binding whose root became the content view, so that ads and
     * listeners act on the views on screen.
     */
    public final ActivityTemplateDaftarRiwayatHidupBinding getBinding() {
        return (ActivityTemplateDaftarRiwayatHidupBinding)binding.getValue();
    }

    /**
     * Appends a new period/institution row after all existing rows. This keeps the order on screen
     * the same as the order collectEntries reads. The description is optional; when present it is
     * made visible.
     */
    public final void addEntryRow(LinearLayout container, TextView description) {
        // Each call inflates a new card_three_field_layout. collectEntries expects that layout to
        // contain et_start, et_end and et_institute. Because no parent is given, the root's
        // layout_* attributes are not applied, and addView gives the row the container's default
        // LayoutParams.
        View inflate = LayoutInflater.from(this).inflate(R.layout.card_three_field_layout, null);
        // Using getChildCount() as the index appends the row at the end. For example, with two
        // rows present the new row goes in at index 2.
        container.addView(inflate, container.getChildCount());
        // Showing the description on every add is harmless when it is already visible. It makes
        // sure the description appears again after removeEntryRow hid it on an empty list.
        if (description != null) {
            description.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Removes only the last row, the opposite end from addEntryRow, so earlier rows and what the
     * user typed in them stay in place.
     */
    public final void removeEntryRow(LinearLayout container, TextView description) {
        // The count is read once before any removal, and the hide check below relies on this
        // pre-removal value.
        int count = container.getChildCount();
        // On an empty container nothing is removed. In that case count is 0, so the description is
        // left as it is.
        if (count > 0) {
            // With three rows the count is 3, so the row at index 2 is removed and two rows
            // remain.
            container.removeView(container.getChildAt(count - 1));
        }

        // count is the size before removal. A value of 1 means the container is now empty, so only
        // then is the description hidden.
        if (count == 1 && description != null) {
            // Reached only when the single remaining row was just removed. For example, with a
            // count of 1 the row at index 0 goes, the list is empty and its description is hidden.
            // With a count of 2 the description stays visible.
            description.setVisibility(View.GONE);
        }

    }

    /**
     * Returns one LabelValue per row, in child order. That order matches the on-screen order
     * because rows are always appended. An empty container gives an empty list.
     */
    public final ArrayList<LabelValue> collectEntries(LinearLayout container) {
        ArrayList<LabelValue> list = new ArrayList<>();
        int i = 0;
        // The bound is read once before the loop. The loop only reads views and never adds or
        // removes children.
        for(int count = container.getChildCount(); i < count; ++i) {
            View rowView = container.getChildAt(i);
            // The three fields are looked up inside the current row, not in the whole activity,
            // because every row uses the same ids.
            View found = rowView.findViewById(R.id.et_start);
            EditText etStart = (EditText)found;
            found = rowView.findViewById(R.id.et_end);
            EditText etEnd = (EditText)found;
            found = rowView.findViewById(R.id.et_institute);
            EditText etInstitute = (EditText)found;
            // This placeholder pair is replaced further down before it is added, so every stored
            // entry is the one built from the row's fields.
            LabelValue entry = new LabelValue("", "");
            // The label is built as start, a hyphen, then end. For example, a start of 2010 and an
            // end of 2015 give the label 2010-2015.
            String text = EditTextUtils.getText(etStart);
            StringBuilder builder = new StringBuilder();
            builder = builder.append(text);
            // The hyphen is always inserted. If both period fields read as empty text, the label
            // is just -.
            builder = builder.append("-");
            text = EditTextUtils.getText(etEnd);
            text = builder.append(text).toString();
            String period = text;
            text = EditTextUtils.getText(etInstitute);
            // The period becomes the label and the institute text becomes the value. For example,
            // a row with 2010, 2015 and an institute name gives LabelValue("2010-2015", that
            // name).
            entry = new LabelValue(period, text);
            list.add(entry);
        }

        // A new list is built on each call, so callers can keep it without later row edits
        // changing it.
        return list;
    }

    /**
     * Sets up the screen in a fixed order: content view, list seed rows, ads, field helpers, then
     * click listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base activity's onCreate runs first. getAdIdStore, getSignatureFlagStore and the ad
        // loaders used below come from BaseActivity.
        super.onCreate(savedInstanceState);
        // Calling getBinding() here triggers the inflation. A missing required view would throw at
        // this point, before any other setup.
        this.setContentView(this.getBinding().getRoot());
        // getSupportActionBar can return null, for example under a theme without an action bar, so
        // hide is guarded.
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // This local copy is the same binding instance that the handlers receive later in this
        // method.
        final ActivityTemplateDaftarRiwayatHidupBinding binding = this.getBinding();
        LinearLayout container = binding.llFormalGraduation;
        TextView description = binding.tvDescriptionFormalGraduation;
        // Each of the four lists starts with one empty row, and addEntryRow makes its description
        // visible. The first remove click on a list then empties it and hides its description.
        this.addEntryRow(container, description);
        container = binding.llNonFormalGraduation;
        description = binding.tvDescriptionNonFormalGraduation;
        this.addEntryRow(container, description);
        container = binding.llWorkExperience;
        description = binding.tvDescriptionWorkExperience;
        this.addEntryRow(container, description);
        container = binding.llOrganisationExperience;
        description = binding.tvDescriptionOrganisationExperience;
        this.addEntryRow(container, description);
        // Both ad unit ids are looked up by a fixed key for this screen. The same banner id is
        // used for every banner slot below.
        String bannerId = this.getAdIdStore().getBannerAdId("banner_daftar_riwayat_hidup");
        String interstitialId = this.getAdIdStore().getInterstitialAdId("inters_daftar_riwayat_hidup");
        // Mobile ads are initialised before any banner or interstitial load is requested.
        this.initMobileAds();
        // large banner size
        AdSize adSize = AdSize.LARGE_BANNER;
        // The large banner always goes into flAdView2, whatever the signature state.
        this.loadBannerAd(this, adSize, bannerId, this.getBinding().flAdView2);
        // The saved-signature flag decides which container gets the medium rectangle. Exactly one
        // of flAdView and flAdView_b is given one.
        if (this.getSignatureFlagStore().isSignatureSaved()) {
            // medium rectangle size
            adSize = AdSize.MEDIUM_RECTANGLE;
            // With a saved signature, the rectangle is placed in flAdView_b and the first
            // container is removed from layout with GONE, so it takes up no space.
            this.loadBannerAd(this, adSize, bannerId, this.getBinding().flAdViewB);
            this.getBinding().flAdView.setVisibility(View.GONE);
        } else {
            // medium rectangle size
            adSize = AdSize.MEDIUM_RECTANGLE;
            // Without a saved signature, the rectangle fills the first container and flAdView_b is
            // not loaded.
            this.loadBannerAd(this, adSize, bannerId, this.getBinding().flAdView);
        }

        // interstitialAd is a field inherited from the base activity. A new load is requested only
        // when it is null, so an interstitial that was already loaded is not replaced.
        if (this.interstitialAd == null) {
            this.loadInterstitialAd(interstitialId);
        }

        ImageView calendarIcon = binding.ivCalendarDateOfBirth;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        EditText editText = binding.etDateOfBirth;
        // The calendar icon, the fragment manager and the date field are passed together. The
        // fragment manager is needed because the picker is shown as a fragment, and the chosen
        // date is written into etDateOfBirth.
        EditTextUtils.setupDatePicker(calendarIcon, fragmentManager, editText, false);
        editText = binding.etAddress;
        // The address field and etP6 both get the text-area setup.
        EditTextUtils.setupTextArea(editText);
        editText = binding.etP6;
        EditTextUtils.setupTextArea(editText);
        // The two gender cards take the binding first and the activity second, while the button
        // handlers below take the activity first. Each constructor's parameter order has to be
        // respected when a handler is changed.
        binding.genderOption.cardFirst.setOnClickListener(new FormItemClickListener(binding, this, 0));
        binding.genderOption.cardSecond.setOnClickListener(new TemplateClickHandler(binding, this, 0));
        // Each add and remove button has its own handler class, and each receives this activity
        // and the shared binding. That gives the handlers access to addEntryRow, removeEntryRow
        // and the list containers.
        binding.btnAddFormalGraduation.setOnClickListener(new ClickHandler(this, binding, 0));
        binding.btnMinFormalGraduation.setOnClickListener(new TemplateClickHandler4(this, binding, 0));
        binding.btnAddNonFormalGraduation.setOnClickListener(new TemplateClickHandler2(this, binding, 0));
        binding.btnMinNonFormalGraduation.setOnClickListener(new TemplateCheckClickHandler(this, binding, 0));
        // The work experience add button uses LetterClickListener with 1 as its last argument.
        // Every other handler here gets 0.
        binding.btnAddWorkExperience.setOnClickListener(new LetterClickListener(this, binding, 1));
        binding.btnMinWorkExperience.setOnClickListener(new TemplateActionHandler(this, binding, 0));
        binding.btnAddOrganisationExperience.setOnClickListener(new TemplateClickHandler3(this, binding, 0));
        binding.btnMinOrganisationExperience.setOnClickListener(new TemplateVisibilityClickHandler(this, binding, 0));
        // The print button is wired last, after all fields and lists are set up. Its handler gets
        // the same activity and binding, so it can read the fields and call collectEntries on the
        // four containers.
        binding.btnPrint.setOnClickListener(new TemplateClickRouter(this, binding, 0));
    }
}
