/*
 * Holds the port list read from the "ports" JSON key and indexes it by country. getCountryList
 * fills portsOfCountry and returns the sorted country names. getActivePorts then looks up one
 * country's ports, so getCountryList must run before it.
 */
package com.brarimex.trackandtrace.data.model.schedule.port;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivePorts {

  @SerializedName("ports")
  public List<PortEntity> activePorts;
  /**
   * Stays empty until getCountryList runs, so getActivePorts returns null for every country until
   * then, and afterwards for any country not present here.
   */
  public Map<String, List<PortEntity>> portsOfCountry = new HashMap<String, List<PortEntity>>();

  /**
   * Groups activePorts by countryName into portsOfCountry, then returns the distinct country names
   * sorted in natural String order. Every call rebuilds the map from activePorts.
   */
  public List<String> getCountryList(){
    List<String> countryList = new ArrayList<>();
    List<PortEntity> filledList = null;
    portsOfCountry.clear();

    for (PortEntity entity: activePorts){

      // Example: ports in Brazil, Chile and Brazil give two keys, with Brazil holding two entities
      // and Chile one.
      if (portsOfCountry.containsKey(entity.countryName())){
        portsOfCountry.get(entity.countryName()).add(entity);
      }else {
        filledList = new ArrayList<>();
        filledList.add(entity);
        portsOfCountry.put(entity.countryName(), filledList);
      }
    }

    for (String str: portsOfCountry.keySet()) {
      countryList.add(str);
    }

    Collections.sort(countryList);

    return countryList;
  }

  public List<PortEntity> getActivePorts(String countryName){
    return portsOfCountry.get(countryName);
  }

}
