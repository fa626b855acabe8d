/*
 * Lets the user pick an address in three steps, province then city then district, from one list
 * whose adapter is refilled at each step, inside a full-screen popup at the bottom of the screen.
 * The level field (0, 1 or 2) decides what a tapped row means. At levels 0 and 1 a tap stores the
 * choice and fetches the next level through AreaPresenter.fetchAreas. At level 2 it reports the
 * three joined names and the district id, then closes the popup. show must run before any loader
 * or tab click, because it creates the views and the adapter they all use.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.model.Area;
import com.elnotro.android.pei.usecase.AreaPresenter;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class AddressDialog implements View.OnClickListener{

    private AreaPresenter areaRepository;
    private PopupWindow popupWindow;
    private ValueListener2 selectionListener;
    private Activity activity;

    /**
     * Each list holds its level as last loaded; null makes the matching loader fetch again.
     */
    List<Area> provinces;
    List<Area> cities;
    List<Area> districts;

    TextView provinceButton;
    TextView cityButton;
    TextView districtButton;

    ListView addressList;

    ItemHost listAdapter;

    private Area selectedProvince;
    private Area selectedCity;
    private Area selectedDistrict;

    /**
     * 0 shows provinces, 1 cities, 2 districts; onItemClick uses it to pick the list that a
     * position indexes.
     */
    private int level = 0;

    @Inject
    public AddressDialog(Activity activity,AreaPresenter areaRepository){
        this.activity = activity;
        this.areaRepository = areaRepository;
    }

    /**
     * A position is only valid for the list the adapter shows, which is the list of the current
     * level.
     */
    final void onItemClick(AdapterView parent, View view, int position, long id){
        switch (level){
            case 0:
                selectedProvince = provinces.get(position);
                loadCities(selectedProvince.getAreaId());
                break;
            case 1:
                selectedCity = cities.get(position);
                loadDistricts(selectedCity.getAreaId());
                break;
            case 2:
                selectedDistrict = districts.get(position);
                if (selectionListener != null) {
                    // Names are joined with single spaces, e.g. A, B and C give "A B C", and the
                    // district id goes with them.
                    selectionListener.onValueChanged(selectedProvince.getAreaName() + " " + selectedCity.getAreaName() + " " + selectedDistrict.getAreaName(), selectedDistrict.getAreaId());
                }
                dismissDialog();
                break;
        }
    }

    private void loadCities(long areaId) {
        provinceButton.setSelected(false);
        cityButton.setSelected(true);
        districtButton.setSelected(false);

        cityButton.setEnabled(true);
        districtButton.setEnabled(false);
        // Districts are dropped and the rows cleared, so rows of the previous level can't be
        // tapped while the fetch runs.
        districts = null;
        listAdapter.setAreas(null);
        level = 1;
        // The city tab reuses cached cities. A province can only be picked at level 0, and only
        // loadProvinces sets that level after clearing cities, so that path always fetches.
        if (cities == null) {
            areaRepository.fetchAreas(areaId, new ErrorHandlingSubscriber() {

                public void onCitiesLoaded(List<Area> cities) {
                    // Ignores a late answer if the user has left the city level or picked another
                    // province since the request.
                    if (level != 1 || selectedProvince.getAreaId() != areaId) {
                        return;
                    }
                    AddressDialog.this.cities = cities;
                    listAdapter.setAreas(AddressDialog.this.cities);
                }

                @Override
                public void onNext(Object o) {
                    // The subscriber receives an untyped value, cast here to the area list.
                    onCitiesLoaded((List) o);
                }
            });
        } else {
            listAdapter.setAreas(cities);
        }
    }

    private void loadDistricts(long areaId) {
        provinceButton.setSelected(false);
        cityButton.setSelected(false);
        districtButton.setSelected(true);

        districtButton.setEnabled(true);
        listAdapter.setAreas(null);
        level = 2;
        // Districts are fetched on every call and never cached.
        areaRepository.fetchAreas(areaId, new ErrorHandlingSubscriber() {

            public void onDistrictsLoaded(List<Area> districts) {
                AddressDialog.this.districts = districts;
                listAdapter.setAreas(AddressDialog.this.districts);
            }

            @Override
            public void onNext(Object o) {
                onDistrictsLoaded((List) o);
            }
        });
    }

    private void loadProvinces() {
        provinceButton.setSelected(true);
        cityButton.setSelected(false);
        districtButton.setSelected(false);

        cityButton.setEnabled(false);
        districtButton.setEnabled(false);
        cities = null;
        districts = null;
        level = 0;
        // Provinces stay cached for the life of this object, so later shows reuse them.
        if(provinces == null) {
            // A null parent id asks for the top level.
            areaRepository.fetchAreas(null, new ErrorHandlingSubscriber() {

                public void onProvincesLoaded(List<Area> areas) {
                    provinces = areas;
                    listAdapter.setAreas(provinces);
                }

                @Override
                public void onNext(Object o) {
                    onProvincesLoaded((List) o);
                }
            });
        } else {
            listAdapter.setAreas(provinces);
        }
    }

    private void dismissDialog(){
        popupWindow.dismiss();
    }

    public void show(){

        // The views are built on the first show and reused afterwards.
        if(popupWindow==null){
            View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_address_dialog, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            provinceButton = (TextView) popupView.findViewById(R.id.btn_province);
            provinceButton.setOnClickListener(this);
            cityButton = (TextView) popupView.findViewById(R.id.btn_city);
            cityButton.setOnClickListener(this);
            districtButton = (TextView) popupView.findViewById(R.id.btn_district);
            districtButton.setOnClickListener(this);
            popupView.findViewById(R.id.bg_pop).setOnClickListener(this);
            addressList = (ListView) popupView.findViewById(R.id.lv_address);
            listAdapter = new ItemHost(this,activity);
            addressList.setAdapter(listAdapter);
            addressList.setOnItemClickListener(this::onItemClick);
            popupView.findViewById(R.id.btn_close).setOnClickListener(this);

            // Gives the popup a transparent background; together with outside touch and focus,
            // this lets touches outside the popup close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }

        popupWindow.setAnimationStyle(R.style.bottom_dialog);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Each show starts again at provinces and clears cities and districts; earlier selections
        // stay until they are replaced.
        loadProvinces();
    }

    public void setOnAddressSelectedListener(ValueListener2 selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Leaves teardown to the presenter; the popup is not dismissed here.
     */
    public void release() {
        areaRepository.unsubscribe();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close || id == R.id.bg_pop) {
            dismissDialog();
        } else if (id == R.id.btn_province) {
            loadProvinces();
        } else if (id == R.id.btn_city) {
            // The city and district tabs do nothing until something has been chosen on the level
            // above.
            if (selectedProvince != null) {
                loadCities(selectedProvince.getAreaId());
            }
        } else if (id == R.id.btn_district) {
            if (selectedCity != null) {
                loadDistricts(selectedCity.getAreaId());
            }
        }
    }
}
