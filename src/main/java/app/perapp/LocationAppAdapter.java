/*
 * Serves two RecyclerView lists from one adapter, chosen by variant: the three-argument
 * constructor sets 0 for the per-app list, and the no-argument one sets 1 for the location list.
 * In the per-app list, position 0 is a zero-height spacer and later positions are AppInfo rows
 * whose checkbox shows whether the package is in extra, a copy of the selected set. In the
 * location list, each LocationModel row shows its name, a flag loaded with Coil, an arrow and a
 * panel holding a nested server list that is visible only when expanded. There, extra must be the
 * Context used to inflate rows and load drawables. onCreateViewHolder builds the holder type that
 * onBindViewHolder casts to, so both must stay in step with getItemViewType.
 */
package app.perapp;

import bindings.ActivityBindingLayout;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jimbovpn.jimbo2023.R;
import com.jimbovpn.jimbo2023.app.base.BaseActivity;
import com.jimbovpn.jimbo2023.app.dto.LocationModel;
import com.jimbovpn.jimbo2023.app.dto.ServerModel;
import com.jimbovpn.jimbo2023.app.ui.cv.TextViewMedium;
import com.jimbovpn.jimbo2023.app.v2ray.dto.AppInfo;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.ItemLocationBinding;

import location.LocationExpandClickListener;
import location.LocationViewHolder;
import location.ServerListAdapter;

public final class LocationAppAdapter extends RecyclerView.Adapter {
    // 0: per-app proxy list (leading spacer + apps), otherwise: location list
    public final int variant;
    /**
     * Holds AppInfo entries for variant 0 and LocationModel entries otherwise. The no-argument
     * constructor leaves it null, so a caller must assign it before getItemCount is first called.
     */
    public List items;
    // selected package names for the app list, the context for the location list
    public Object extra;

    /**
     * Location-list constructor: items and extra both stay null and must be assigned, extra with a
     * Context, before the list is laid out.
     */
    public LocationAppAdapter() {
        super();
        this.variant = 1;
    }

    /**
     * The activity is only checked for null and is not kept. The selection set is copied, so later
     * edits to the caller's set are not seen here, and a null set becomes an empty one.
     */
    public LocationAppAdapter(BaseActivity activity, ArrayList items, HashSet set) {
        super();
        this.variant = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.items = items;
        this.extra = set == null ? new HashSet<>() : new HashSet<>(set);
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                // One extra row for the leading spacer: 5 apps give 6 rows, and an empty list
                // still gives 1.
                return this.items.size() + 1;
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.variant) {
            case 0:
                // Only position 0 is the spacer; every later row is an app row.
                if (position == 0) {
                    return 0;
                }
                return 1;
            default:
                // Location rows all share the default view type.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.variant) {
            case 0:
                SpacerViewHolder spacerViewHolder = (SpacerViewHolder) holder;
                // The spacer holder at position 0 fails this check and is left unbound.
                if (spacerViewHolder instanceof AppViewHolder) {
                    // Subtracting 1 skips the spacer, so position 1 binds items[0] and position n
                    // binds the last of n apps.
                    final AppInfo appInfo = (AppInfo) this.items.get(position - 1);
                    AppViewHolder appViewHolder = (AppViewHolder) spacerViewHolder;
                    Intrinsics.checkNotNullParameter(appInfo, "appInfo");
                    appViewHolder.appInfo = appInfo;
                    final ActivityBindingLayout activityBindingLayout = appViewHolder.binding;
                    ((AppCompatImageView) activityBindingLayout.iconView).setImageDrawable(appInfo.getAppIcon());
                    HashSet selectedPackages = (HashSet) appViewHolder.adapter.extra;
                    AppInfo boundInfo = appViewHolder.appInfo;
                    // appInfo was set from a checked non-null value just above, so this guard does
                    // not fire on this path.
                    if (boundInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appInfo");
                        throw null;
                    }
                    final boolean contains = selectedPackages.contains(boundInfo.getPackageName());
                    ((AppCompatCheckBox) activityBindingLayout.checkBox).setChecked(contains);
                    ((AppCompatTextView) activityBindingLayout.packageView).setText(appInfo.getPackageName());
                    AppCompatTextView appCompatTextView = (AppCompatTextView) activityBindingLayout.nameView;
                    if (appInfo.isSystemApp()) {
                        // System apps get a "** " prefix: an app named Phone shows as "** Phone".
                        appCompatTextView.setText(String.format("** %1s", Arrays.copyOf(new Object[]{appInfo.getAppName()}, 1)));
                    } else {
                        appCompatTextView.setText(appInfo.getAppName());
                    }
                    // The holder itself handles taps on the row; the listener is set again on each
                    // bind, replacing any earlier one.
                    appViewHolder.itemView.setOnClickListener(appViewHolder);
                    return;
                }
                return;
            default:
                LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
                List<LocationModel> list = this.items;
                RecyclerView recyclerView = locationViewHolder.serverList;
                boolean expanded;
                // Any exception while filling the name or flag is logged and ends the bind, so the
                // arrow, panel and nested list keep whatever the recycled view last showed.
                try {
                    locationViewHolder.nameText.setText(list.get(position).getName());
                    ImageView imageView = locationViewHolder.flagImage;
                    String flagUrl = list.get(position).getFlagUrl();
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    Context context = imageView.getContext();
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                    requestBuilder.data(flagUrl);
                    requestBuilder.target(imageView);
                    // A failed load shows a fixed error drawable, and the image gets rounded
                    // corners with a 4-pixel radius.
                    requestBuilder.error(2131231579);
                    requestBuilder.transformations(new RoundedCornersTransformation(4));
                    requestBuilder.build();
                    imageLoader.enqueue(requestBuilder.build());
                    expanded = list.get(position).isExpanded();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("LocationRecyclerAdapter/onBindViewHolder", "kotlin.Unit");
                    return;
                }
                // Read outside the try, so if extra is not a Context the ClassCastException
                // reaches the caller instead of being logged.
                Context context2 = (Context) this.extra;
                ImageView imageView2 = locationViewHolder.arrowImage;
                View view = locationViewHolder.serverPanel;
                try {
                    // Expanded rows show the server panel with one arrow drawable. Collapsed rows
                    // hide the panel with GONE, so it takes no space, and show the other arrow.
                    if (expanded) {
                        view.setVisibility(View.VISIBLE);
                        imageView2.setImageDrawable(context2.getDrawable(2131231569));
                    } else {
                        imageView2.setImageDrawable(context2.getDrawable(2131231568));
                        view.setVisibility(View.GONE);
                    }
                    // The listener captures the bind-time position. It stays correct only while
                    // rows are rebound after any insert or removal.
                    locationViewHolder.header.setOnClickListener(new LocationExpandClickListener(this, position, 0));
                    // Each bind builds a new layout manager and a new ServerListAdapter from the
                    // current model, so the nested list matches list.get(position) after every
                    // rebind.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context2, LinearLayoutManager.VERTICAL, false));
                    List<ServerModel> servers = list.get(position).getServers();
                    LocationModel locationModel = list.get(position);
                    Intrinsics.checkNotNullParameter(context2, "mContext");
                    Intrinsics.checkNotNullParameter(servers, "servers");
                    Intrinsics.checkNotNullParameter(locationModel, "locationModel");
                    // The nested adapter gets its context, servers and model through fields, after
                    // the null checks above.
                    ServerListAdapter serverListAdapter = new ServerListAdapter();
                    serverListAdapter.context = context2;
                    serverListAdapter.servers = servers;
                    serverListAdapter.locationModel = locationModel;
                    recyclerView.setAdapter(serverListAdapter);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("LocationRecyclerAdapter/onBindViewHolder", "kotlin.Unit");
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context context = viewGroup.getContext();
                // Type 0 gets the spacer and every other type an app row. missingId tracks the id
                // being looked up, so the exception names the first missing child.
                if (viewType != 0) {
                    // App rows come from a fixed layout whose four children must all be present.
                    View viewInflate = LayoutInflater.from(context).inflate(2131558480, viewGroup, false);
                    int missingId = R.id.check;
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.check);
                    if (appCompatCheckBox != null) {
                        missingId = R.id.iv_icon;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_icon);
                        if (appCompatImageView != null) {
                            missingId = R.id.tv_name;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_name);
                            if (appCompatTextView != null) {
                                missingId = R.id.tv_pkg;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_pkg);
                                if (appCompatTextView2 != null) {
                                    return new AppViewHolder(this, new ActivityBindingLayout((LinearLayout) viewInflate, appCompatCheckBox, appCompatImageView, appCompatTextView, appCompatTextView2, 7));
                                }
                            }
                        }
                    }
                    // Reached when any of the four lookups returns null; the message names the
                    // resource of the id held in missingId.
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                }
                View view = new View(context);
                context.getResources().getDimensionPixelSize(2131165272);
                // The spacer fills the width with zero height, so it takes no vertical space.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new SpacerViewHolder(view);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates with extra, not the parent's context, so extra must already hold a
                // Context.
                View viewInflate2 = LayoutInflater.from((Context) this.extra).inflate(2131558568, viewGroup, false);
                // Same lookup chain as the app row. missingId holds the id whose absence is
                // reported.
                int missingId = 2131361931;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate2, 2131361931);
                if (imageView != null) {
                    missingId = 2131362044;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate2, 2131362044);
                    if (relativeLayout != null) {
                        missingId = 2131362114;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate2, 2131362114);
                        if (imageView2 != null) {
                            missingId = 2131362130;
                            // This child is only checked for presence; the binding does not take
                            // it.
                            if (((LinearLayout) ViewBindings.findChildViewById(viewInflate2, 2131362130)) != null) {
                                missingId = 2131362140;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate2, 2131362140);
                                if (linearLayout != null) {
                                    missingId = 2131362290;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate2, 2131362290);
                                    if (recyclerView != null) {
                                        missingId = 2131362441;
                                        TextViewMedium textViewMedium = (TextViewMedium) ViewBindings.findChildViewById(viewInflate2, 2131362441);
                                        if (textViewMedium != null) {
                                            // The card is wrapped in its binding and holder only
                                            // after all seven lookups succeed.
                                            return new LocationViewHolder(new ItemLocationBinding((MaterialCardView) viewInflate2, imageView, relativeLayout, imageView2, linearLayout, recyclerView, textViewMedium));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId)));
        }
    }
}
