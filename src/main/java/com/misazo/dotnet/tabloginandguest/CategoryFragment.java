/*
 * Shows a two-level category menu in an expandable list and opens the product list for the chosen
 * entry. onViewCreated finds the views and allocates the lists, and each onResume then calls
 * loadCategories. That method posts a fixed JSON body and, on a success status, fills group names,
 * per-group child counts and flat child name and id lists. buildChildMap slices the flat names
 * into a per-group map, which feeds a new ExpandableListAdapter along with the group titles. The
 * click listeners read the same arrays and lists by position, so all of them must stay in step; a
 * chosen entry is saved to the "MisaZo" preferences and passed as intent extras.
 */
package com.misazo.dotnet.tabloginandguest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.productlist.ProductListNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.listAdapters.ExpandableListAdapter;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment {

    Context context;
    ExpandableListView categoryList;

    ExpandableListAdapter adapter;
    SharedPreferences prefs;
    SharedPreferences loginPrefs;
    /**
     * childCounts holds each group's child count as a string, read back with Integer.parseInt.
     * childNames and childIds are flat, parallel lists holding all groups' children in group
     * order.
     */
    ArrayList menuItems, menuIcons, menuLinks, childCounts, childNames, childIds;
    JSONArray groupsJson = null, childrenJson = null;
    String childId = "", childName = "";
    /**
     * Indexed by group position, the same index the ExpandableListView reports in its click
     * callbacks.
     */
    String [] groupNames, groupTags, groupIds;
    int groupCount;
    List groupTitles;
    /**
     * Maps each group title to its list of child names; this map and groupTitles are what the
     * adapter displays.
     */
    HashMap childrenByGroup;
    ProgressBar progressBar;
    LinearLayout offerLayout;
    TextView offerText;

    String pendingId = "";
    int resumeCount = 0;

    private void setListeners() {
        categoryList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Only the lower-cased name is saved and passed on; the id is kept as received.
                String catelist = groupNames[groupPosition].toLowerCase();
                // groups without children open the product list directly
                if(Integer.parseInt(childCounts.get(groupPosition).toString()) <= 0){

                    // commit writes synchronously, so the stored selection is on disk before the
                    // product list activity starts.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("selected_id", groupIds[groupPosition]);
                    editor.putString("selected_name", catelist);
                    editor.commit();

                    Intent intent = new Intent(getActivity(),ProductListNewActivity.class);
                    intent.putExtra("onback", "showcatlist");
                    intent.putExtra("selected_category_id", groupIds[groupPosition]);
                    intent.putExtra("selected_category_name", catelist);
                    // NEW_TASK together with CLEAR_TASK clears the current task, so the product
                    // list becomes the only activity in it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    AppUtils.applyTransition(getActivity());
                }
                // Returning false leaves the list's default expand and collapse handling in place
                // for every group click.
                return false;
            }
        });

        categoryList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Children are matched by name, ignoring case, within this group's slice of the
                // flat list. The first entry with an equal name starts the activity with its id.
                String selected = (String) ((List)childrenByGroup.get(groupTitles.get(groupPosition))).get(childPosition);
                // The group's first index in the flat lists is the sum of the earlier groups'
                // counts. For counts 2, 3 and 1, a click in group 2 gives start 5 and end 6.
                int start = 0;
                for (int g = 0; g < groupPosition; g++) {
                    start += Integer.parseInt(childCounts.get(g).toString());
                }
                // The end is capped at childNames.size(), so a count larger than the list cannot
                // index past its end.
                int end = Math.min(start + Integer.parseInt(childCounts.get(groupPosition).toString()), childNames.size());
                for(int i=start;i<end;i++){
                    if(selected.equalsIgnoreCase(childNames.get(i).toString())){
                        String selected_id = childIds.get(i).toString();
                        String selected_name = childNames.get(i).toString();

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("selected_id", selected_id);
                        editor.putString("selected_name", selected_name);
                        editor.commit();
                        loginPrefs.getString("login_email", "");
                        Intent intent = new Intent(getActivity(),ProductListNewActivity.class);
                        intent.putExtra("onback", "showcatlist");
                        intent.putExtra("selected_category_id", selected_id);
                        intent.putExtra("selected_category_name", selected_name);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AppUtils.applyTransition(getActivity());
                        // Only the first matching name is used. With two same-named children in
                        // one group, the earlier one's id is always chosen.
                        break;
                    }
                }
                return false;
            }
        });

        // Listview Group expanded listener
        categoryList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Listview Group collapsed listener
        categoryList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
    }

    /**
     * Parses the response a second time and rebuilds the group arrays and flat child lists from
     * scratch. It then builds the child map and sets a new adapter. The response listener calls it
     * after its own pass over the same text.
     */
    private void parseCategories(final String response) {
        JSONArray holderArray = null;
        JSONObject object;

        try {
            holderArray = new JSONArray(response);
        } catch (JSONException p_jsonException) {
            // If the text is not a JSON array, a new request is started.
            loadCategories();
        }

        try {
            // When the array has several top-level objects, groupsJson ends up holding the last
            // object's children_data.
            for (int i = 0; i < holderArray.length(); i++) {
                object = holderArray.getJSONObject(i);
                groupsJson = object.getJSONArray("children_data");
            }
        } catch (JSONException p_jsonException) {

        }

        for (int i = 0; i < groupCount; i++) {
            try {
                object = groupsJson.getJSONObject(i);
                object.getString("menu_name_");
                object.getString("level_");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        groupNames = new String[groupCount];

        // groupCount is reset from the array just read. The loop above still ran with the count
        // the response listener had set.
        groupCount = groupsJson.length();
        groupNames = new String[groupCount];
        groupTags = new String[groupCount];
        groupIds = new String[groupCount];
        // Clearing here means the lists hold only this response. This replaces whatever the
        // listener had appended for the same data.
        childCounts.clear();
        childNames.clear();
        childIds.clear();

        int k = -1;
        for (int i = 0; i < groupCount; i++) {
            String name = null, id = null;
            try {
                object = groupsJson.getJSONObject(i);
            } catch (JSONException p_jsonException) {
                loadCategories();
                object = null;
            }
            try {
                name = object.getString("menu_name_");
                id = object.getString("menu_id_");
                object.getString("level_");

            } catch (JSONException p_jsonException) {
                loadCategories();
            }
            // k always equals i, so the group arrays line up with the JSON order.
            k++;
            try {
                groupNames[k] = name;
                groupIds[k] = id;

            } catch (ArrayIndexOutOfBoundsException p_jsonException) {
                Log.e("category_details", "" + groupNames [k] +" " + groupIds[k]);
            }
            Log.d("category_details", "" + groupNames[k]+" " + groupIds[k]);
            try {
                // A group without children_data gets zero children. The group click listener then
                // opens the product list directly for it.
                childrenJson = object.has("children_data") ? object.getJSONArray("children_data") : new JSONArray();
            } catch (JSONException p_jsonException) {
                loadCategories();
            }
            int childCount = childrenJson.length();
            // The count is stored before its children are added, so counts and flat lists grow in
            // the same order.
            childCounts.add(String.valueOf(childCount));

            for (int j = 0; j < childCount; j++) {
                try {
                    object = childrenJson.getJSONObject(j);
                } catch (JSONException p_jsonException) {
                    loadCategories();
                    object = null;
                }
                try {
                    childName = object.getString("menu_name_");
                } catch (JSONException p_jsonException) {
                    loadCategories();
                }
                try {
                    childId = object.getString("menu_id_");
                } catch (JSONException p_jsonException) {
                    loadCategories();
                }

                childNames.add(childName);
                childIds.add(childId);
            }
        }

        buildChildMap();

        adapter = new ExpandableListAdapter(getActivity(), groupTitles, childrenByGroup);
        categoryList.setAdapter(adapter);
    }

    /**
     * Rebuilds groupTitles and childrenByGroup from groupNames, childCounts and childNames. Group
     * i takes the next childCounts[i] names from the flat list. For counts 2 and 3, group 0 gets
     * names 0–1 and group 1 gets names 2–4.
     */
    private void buildChildMap() {
        groupTitles = new ArrayList<>();
        // Fresh containers each time, so the adapter never shares state with the previous one.
        childrenByGroup = new HashMap<>();

        // nothing loaded yet
        if (groupNames == null)
            return;

        int childCount = 0, pages = 0;

        for (int i = 0; i < groupNames.length; i++) {
            groupTitles.add(groupNames[i]);
            ArrayList<String> children = new ArrayList<String>();

            // pages is the running offset: it adds the previous group's count before the current
            // count is read.
            if (i != 0)
                pages = pages + childCount;

            childCount = Integer.parseInt(childCounts.get(i).toString());

            for (int j = pages; j < pages + childCount; j++) {
                children.add((String) childNames.get(j));
            }
            // Keyed by title; if two groups share a title, the later group's list replaces the
            // earlier one.
            childrenByGroup.put((String) groupTitles.get(i), children);
        }
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel. At density 2.0, 50 dp gives
     * 100.5, stored as 100; at 1.5, 10 dp gives 15.5, stored as 15.
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(Layout.homepage_shopbycategorytab_v1, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again on every resume, including a return from the product list.
        resumeCount = 0;
        loadCategories();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up on the hosting activity, not on this fragment's view, so these ids
        // must exist in the activity's layout.
        context = getActivity();

        prefs =getActivity().getSharedPreferences("MisaZo", Context.MODE_PRIVATE);
        loginPrefs = AppUtils.getPreferences(getActivity());

        offerLayout = getActivity().findViewById(ViewIds.ly_offer);
        offerText = getActivity().findViewById(ViewIds.tv_menu_offer);

        // hide offer
        offerLayout.setVisibility(View.GONE);

        // offer click listener
        offerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any exception from starting the viewer, such as no app able to handle the
                    // link, is logged and ignored.
                    Intent version = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiConfig.webUrl + "offer"));
                    startActivity(version);
                }catch(Exception e){
                    Log.e("ContentValues", "Start Activity "+"Exception"+e);
                }
            }
        });

        progressBar = (ProgressBar) getActivity().findViewById(ViewIds.progress_bar_shopCategory);

        // The lists are allocated here, before onResume runs loadCategories, which appends to
        // them.
        menuItems = new ArrayList();
        menuIcons = new ArrayList();
        menuLinks = new ArrayList();
        childCounts = new ArrayList();
        childNames = new ArrayList();
        childIds = new ArrayList();

        categoryList = (ExpandableListView) getActivity().findViewById(ViewIds.exp_category_list);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        // The expand indicator is placed near the right edge. At 1080 px width and density 3, it
        // spans from 930 to 1050 px.
        categoryList.setIndicatorBoundsRelative(width - dpToPx(50), width - dpToPx(10));

        setListeners();
    }

    /**
     * Posts a fixed JSON body to the GK_MenueItem endpoint through the shared request queue. The
     * stored login values read here are only logged. The response is parsed on the main thread,
     * and the list is rebuilt even after an error status.
     */
    public void loadCategories(){
        loginPrefs = AppUtils.getPreferences(getActivity());

        String tokenData = loginPrefs.getString("tokenData", "");
        String st_login_id = loginPrefs.getString("log_user_dist_id", "");
        String login_group_id = loginPrefs.getString("login_group_id", "");
        String uname = loginPrefs.getString("login_email", "");
        String s, input_data;
        input_data = "{\"req_frm\":\"1\",\"spmode\":\"4\"}";
        Log.e("st_login_id",st_login_id);
        Log.e("login_group_id",login_group_id);
        Log.e("login_email",uname);
        s= ApiConfig.baseUrl+"Misazo.svc/GK_MenueItem";

        Log.e("input_data_category", input_data );
        String url = s;
        Log.d("st_api_url", url );
        Log.d("st_api_category", s );
        // Shown while the request is in flight; both the response and the error listener hide it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        try {
            final RequestQueue requestQueue = AppUtils.requestQueue(getActivity());
            String finalS_post = input_data;
            StringRequest str=new StringRequest(Request.Method.POST, s,
                    new Response.Listener<String>() {

                        public void onResponse(String response) {
                            // A response that arrives after the fragment has left its activity is
                            // dropped before any view is touched.
                            if (getActivity() == null) {
                                return;
                            }
                            progressBar.setVisibility(View.GONE);

                            if(response != null) {
                                try {
                                    JSONArray jsonarray = new JSONArray(response);

                                    Log.d("response_show_category", response);
                                    JSONObject object;

                                    offerLayout.setVisibility(View.VISIBLE);
                                    // get all category and subcategory
                                    for (int i = 0; i < jsonarray.length(); i++) {
                                        JSONObject jsonobject = jsonarray.getJSONObject(i);

                                        String success_ = jsonobject.optString("Status_","");
                                        String errormessage = jsonobject.optString("Msg_","");

                                        // The status compare ignores case; any value other than
                                        // "0" shows Msg_ in a snackbar instead of building groups.
                                        if(success_.equalsIgnoreCase("0")) {
                                            groupsJson = jsonobject.getJSONArray("children_data");

                                            // groupCount is set here, before parseCategories runs;
                                            // its first loop depends on this value.
                                            groupCount = groupsJson.length();

                                            for (int m = 0; m < groupCount; m++) {
                                                object = groupsJson.getJSONObject(m);
                                                object.getString("menu_name_");
                                                object.getString("menu_id_");
                                                object.getString("level_");
                                            }

                                            // A new array each time, so group names from an
                                            // earlier response do not carry over.
                                            groupNames = new String[groupCount];

                                            int k = -1;
                                            for (int i2 = 0; i2 < groupCount; i2++) {
                                                object = groupsJson.getJSONObject(i2);
                                                String name = object.getString("menu_name_");
                                                object.getString("menu_id_");
                                                object.getString("level_");
                                                k++;
                                                try {
                                                    groupNames[k] = name;
                                                    childrenJson = object.has("children_data") ? object.getJSONArray("children_data") : new JSONArray();
                                                    int childCount = childrenJson.length();
                                                    // Counts and children are appended without clearing.
                                                    // parseCategories, called next, clears and refills
                                                    // these lists from the same response.
                                                    childCounts.add(String.valueOf(childCount));
                                                    for (int m2 = 0; m2 < childCount; m2++) {
                                                        object = childrenJson.getJSONObject(m2);
                                                        object.getString("level_");
                                                        childName = object.getString("menu_name_");
                                                        childId = object.getString("menu_id_");
                                                        childNames.add(childName);
                                                        childIds.add(childId);
                                                    }
                                                } catch (ArrayIndexOutOfBoundsException p_jsonException) {
                                                    progressBar.setVisibility(View.GONE);
                                                    Log.e("ArrayIndexOutOf", "ArrayIndexOutOf");
                                                }
                                            }

                                            parseCategories(response);
                                        }else
                                        {
                                            // On an error status the message comes from the server
                                            // and the offer row is hidden again.
                                            Snackbar.make(Objects.requireNonNull(getActivity()).findViewById(android.R.id.content), errormessage, Snackbar.LENGTH_LONG).show();
                                            offerLayout.setVisibility(View.GONE);
                                        }

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    progressBar.setVisibility(View.GONE);

                                    offerLayout.setVisibility(View.GONE);

                                    Snackbar.make(Objects.requireNonNull(getActivity()).findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            }else
                            {
                                // A null response shows a snackbar with empty text.
                                Snackbar.make(getActivity().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }

                            // This runs for every response that reaches the attached fragment.
                            // Before any successful load, groupNames is null, so the adapter gets
                            // an empty list and map.
                            buildChildMap();
                            adapter = new ExpandableListAdapter(getActivity(), groupTitles, childrenByGroup);
                            categoryList.setAdapter(adapter);

                        }

                    },
                    new Response.ErrorListener() {

                        public void onErrorResponse(VolleyError error) {
                            AppUtils.handleVolleyError(error,getActivity());

                            progressBar.setVisibility(View.GONE);
                        }
                    }) {
                // No extra headers are sent.
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<String,String>();

                    return params;
                }
                @Override
                public byte[] getBody()
                {
                    byte[] body = null;

                    try {

                        String str_input_data;
                        str_input_data = finalS_post;

                        Log.e("input_data_final", str_input_data );

                        // The fixed JSON text is sent as UTF-8 bytes.
                        body = str_input_data == null ? null : str_input_data.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", "{\"req_frm\":\"1\",\"spmode\":\"4\"}", "utf-8");
                        return null;
                    }
                    return body;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public String getBodyContentType()
                {
                    // The JSON content type is sent in place of Volley's default form-encoded
                    // type, matching the JSON body.
                    return "application/json; charset=utf-8";
                }


            };
            // Timeout is 60 s with one retry; with backoff multiplier 1.0, Volley raises the
            // retry's timeout to 120 s.
            str.setRetryPolicy(new DefaultRetryPolicy(60*1000, 1, 1.0f));

            // Adding request to request queue
            requestQueue.add(str);
        } catch (Exception e) {

            // Any exception while building or queuing the request is only printed.
            e.printStackTrace();
        }
    }

}
