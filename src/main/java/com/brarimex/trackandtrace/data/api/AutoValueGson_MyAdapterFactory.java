/*
 * Chooses a Gson TypeAdapter for the app's API model classes. When Gson asks for a type, create
 * compares the requested raw class with each model class in turn and returns the adapter built by
 * that class's static typeAdapter method. The first class that equals the requested class or is a
 * supertype of it wins. A type that matches none gets null, so Gson moves on to its other
 * factories. No state is kept here: each call builds a new adapter, and any reuse comes from Gson
 * caching adapters per type.
 */
package com.brarimex.trackandtrace.data.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.BolResponse;
import com.brarimex.trackandtrace.data.model.CancelledRequest;
import com.brarimex.trackandtrace.data.model.CancelledResponse;
import com.brarimex.trackandtrace.data.model.ChatConfigResponse;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.ConfigGetAllResponse;
import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.data.model.ConfigResponseWrapper;
import com.brarimex.trackandtrace.data.model.ContactForm;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.Country;
import com.brarimex.trackandtrace.data.model.CountryCities;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.CountryPorts;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.DashboardSummary;
import com.brarimex.trackandtrace.data.model.Dictionary;
import com.brarimex.trackandtrace.data.model.EtaChange;
import com.brarimex.trackandtrace.data.model.EtaChangeInDays;
import com.brarimex.trackandtrace.data.model.EtaChangesPerDayPeriod;
import com.brarimex.trackandtrace.data.model.Event;
import com.brarimex.trackandtrace.data.model.Faq;
import com.brarimex.trackandtrace.data.model.FeedbackForm;
import com.brarimex.trackandtrace.data.model.ForgotPasswordResponse;
import com.brarimex.trackandtrace.data.model.GetCustomersResponse;
import com.brarimex.trackandtrace.data.model.GlossaryTerm;
import com.brarimex.trackandtrace.data.model.Latest;
import com.brarimex.trackandtrace.data.model.Location;
import com.brarimex.trackandtrace.data.model.LoginResponse;
import com.brarimex.trackandtrace.data.model.MinVersion;
import com.brarimex.trackandtrace.data.model.MultiFactorResponse;
import com.brarimex.trackandtrace.data.model.Notification;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.data.model.PendingTaskCounter;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskSIResponse;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.data.model.PendingTaskVGMResponse;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.Port;
import com.brarimex.trackandtrace.data.model.PortCall;
import com.brarimex.trackandtrace.data.model.RefreshNotificationsRequest;
import com.brarimex.trackandtrace.data.model.RefreshNotificationsResponse;
import com.brarimex.trackandtrace.data.model.ResultError;
import com.brarimex.trackandtrace.data.model.SchedulePortSelection;
import com.brarimex.trackandtrace.data.model.SetCurrentCustomerResponse;
import com.brarimex.trackandtrace.data.model.SetInternalCustomerResponse;
import com.brarimex.trackandtrace.data.model.ShipmentIdResponse;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.data.model.SubscriptionRequest;
import com.brarimex.trackandtrace.data.model.Tasks;
import com.brarimex.trackandtrace.data.model.Terminal;
import com.brarimex.trackandtrace.data.model.Translation;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.data.model.UserBolsResponse;
import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.data.model.VesselSchedule;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntity;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
import com.brarimex.trackandtrace.data.model.schedule.port.PortSearchVessel;
import com.brarimex.trackandtrace.data.model.spot.AllowedContainers;
import com.brarimex.trackandtrace.data.model.spot.Commodity;
import com.brarimex.trackandtrace.data.model.spot.CommodityResponse;
import com.brarimex.trackandtrace.data.model.spot.Containers;
import com.brarimex.trackandtrace.data.model.spot.FavouriteCommodityResponse;
import com.brarimex.trackandtrace.data.model.spot.FavouritesKey;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.data.model.survey.Answer;
import com.brarimex.trackandtrace.data.model.survey.Hint;
import com.brarimex.trackandtrace.data.model.survey.IncrementSurveyRequest;
import com.brarimex.trackandtrace.data.model.survey.Question;

/**
 * Only create is overridden here. Everything this class adds is the chain of class checks inside
 * it.
 */
public final class AutoValueGson_MyAdapterFactory extends MyAdapterFactory {
  /**
   * The casts are unchecked because each typeAdapter call returns an adapter for its own model
   * class while the signature promises TypeAdapter<T>. They hold because a branch is taken only
   * when rawType is that model class or a subclass of it.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is tested, so generic arguments are ignored. For TypeToken<List<Port>>,
    // rawType is List, which matches nothing and yields null. Gson's collection handling then asks
    // again for Port, which matches the Port check further down.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true for the class itself and for any subclass, so a subclass of
    // AllowedContainers also gets the AllowedContainers adapter. The checks run in the listed
    // order and the first true one returns, so if one listed class extended another, the one
    // listed earlier would win.
    if (AllowedContainers.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AllowedContainers.typeAdapter(gson);
    }
    // Gson keeps the adapter it gets from a factory for each type, so this linear scan normally
    // runs once per requested type per Gson instance, not once per JSON value.
    if (Answer.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Answer.typeAdapter(gson);
    }
    if (BillOfLadingGT.class.isAssignableFrom(rawType)) {
      // The same gson passed into create is handed to each typeAdapter factory method. Lookups
      // that the returned adapter makes through that Gson for its field types can therefore come
      // back into this method.
      return (TypeAdapter<T>) BillOfLadingGT.typeAdapter(gson);
    }
    // A nested class is a separate type from its enclosing class, so Arrival and Departure need
    // checks of their own. The BillOfLadingGT check above would catch them only if they extended
    // BillOfLadingGT.
    if (BillOfLadingGT.Arrival.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BillOfLadingGT.Arrival.typeAdapter(gson);
    }
    if (BillOfLadingGT.Departure.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BillOfLadingGT.Departure.typeAdapter(gson);
    }
    if (BolResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BolResponse.typeAdapter(gson);
    }
    if (CancelledRequest.class.isAssignableFrom(rawType)) {
      // Request classes such as CancelledRequest, RefreshNotificationsRequest and
      // SubscriptionRequest go through the same method as responses, because one TypeAdapter both
      // writes a value to JSON and reads it back.
      return (TypeAdapter<T>) CancelledRequest.typeAdapter(gson);
    }
    if (CancelledResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CancelledResponse.typeAdapter(gson);
    }
    if (ChatConfigResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChatConfigResponse.typeAdapter(gson);
    }
    if (City.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) City.typeAdapter(gson);
    }
    if (Commodity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Commodity.typeAdapter(gson);
    }
    if (CommodityResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommodityResponse.typeAdapter(gson);
    }
    if (ConfigGetAllResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfigGetAllResponse.typeAdapter(gson);
    }
    if (ConfigGetResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfigGetResponse.typeAdapter(gson);
    }
    if (ConfigResponseWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfigResponseWrapper.typeAdapter(gson);
    }
    if (ContactForm.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContactForm.typeAdapter(gson);
    }
    // Container comes from the model package and Containers from the spot package. A shared name
    // prefix implies no relationship, so each needs its own branch.
    if (Container.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Container.typeAdapter(gson);
    }
    if (Containers.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Containers.typeAdapter(gson);
    }
    if (Country.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Country.typeAdapter(gson);
    }
    if (CountryCities.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryCities.typeAdapter(gson);
    }
    // CountryEntity and OfficeEntity come from the internaluser package and are matched separately
    // from Country and Office.
    if (CountryEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryEntity.typeAdapter(gson);
    }
    if (CountryOffices.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryOffices.typeAdapter(gson);
    }
    if (CountryPorts.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryPorts.typeAdapter(gson);
    }
    if (Customer.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Customer.typeAdapter(gson);
    }
    if (DashboardSummary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DashboardSummary.typeAdapter(gson);
    }
    if (Dictionary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Dictionary.typeAdapter(gson);
    }
    if (EtaChange.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EtaChange.typeAdapter(gson);
    }
    if (EtaChangeInDays.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EtaChangeInDays.typeAdapter(gson);
    }
    if (EtaChangesPerDayPeriod.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EtaChangesPerDayPeriod.typeAdapter(gson);
    }
    if (Event.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Event.typeAdapter(gson);
    }
    if (Faq.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Faq.typeAdapter(gson);
    }
    if (FavouriteCommodityResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FavouriteCommodityResponse.typeAdapter(gson);
    }
    if (FavouritesKey.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FavouritesKey.typeAdapter(gson);
    }
    if (FeedbackForm.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedbackForm.typeAdapter(gson);
    }
    if (ForgotPasswordResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ForgotPasswordResponse.typeAdapter(gson);
    }
    if (GetCustomersResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCustomersResponse.typeAdapter(gson);
    }
    if (GlossaryTerm.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GlossaryTerm.typeAdapter(gson);
    }
    if (Hint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hint.typeAdapter(gson);
    }
    if (IncrementSurveyRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IncrementSurveyRequest.typeAdapter(gson);
    }
    if (Latest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Latest.typeAdapter(gson);
    }
    // This Location is the one imported from the model package. PointToPointSchedule.Link.Location
    // further down is a different class reached by its qualified name, so the two share an adapter
    // only if one extends the other.
    if (Location.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Location.typeAdapter(gson);
    }
    if (LoginResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginResponse.typeAdapter(gson);
    }
    if (MinVersion.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MinVersion.typeAdapter(gson);
    }
    if (MultiFactorResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MultiFactorResponse.typeAdapter(gson);
    }
    if (Notification.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Notification.typeAdapter(gson);
    }
    if (Office.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Office.typeAdapter(gson);
    }
    if (OfficeEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OfficeEntity.typeAdapter(gson);
    }
    if (PendingTaskCounter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PendingTaskCounter.typeAdapter(gson);
    }
    if (PendingTaskSI.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PendingTaskSI.typeAdapter(gson);
    }
    // DepartureArrivalSI is checked after its enclosing PendingTaskSI. If it extended
    // PendingTaskSI, the earlier branch would return first and this one would never run.
    if (PendingTaskSI.DepartureArrivalSI.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PendingTaskSI.DepartureArrivalSI.typeAdapter(gson);
    }
    if (PendingTaskSIResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PendingTaskSIResponse.typeAdapter(gson);
    }
    if (PendingTaskVGM.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PendingTaskVGM.typeAdapter(gson);
    }
    if (PendingTaskVGMResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PendingTaskVGMResponse.typeAdapter(gson);
    }
    if (PointToPointSchedule.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PointToPointSchedule.typeAdapter(gson);
    }
    // Link and Link.Location each need their own branch, at one and two levels of nesting below
    // PointToPointSchedule.
    if (PointToPointSchedule.Link.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PointToPointSchedule.Link.typeAdapter(gson);
    }
    if (PointToPointSchedule.Link.Location.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PointToPointSchedule.Link.Location.typeAdapter(gson);
    }
    if (Port.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Port.typeAdapter(gson);
    }
    if (PortCall.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PortCall.typeAdapter(gson);
    }
    // PortEntity and PortSearchVessel from the schedule.port package sit next to Port. A new model
    // class gets no adapter from this factory until a branch for it is added to this chain.
    if (PortEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PortEntity.typeAdapter(gson);
    }
    if (PortSearchVessel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PortSearchVessel.typeAdapter(gson);
    }
    if (Question.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Question.typeAdapter(gson);
    }
    if (RefreshNotificationsRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RefreshNotificationsRequest.typeAdapter(gson);
    }
    if (RefreshNotificationsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RefreshNotificationsResponse.typeAdapter(gson);
    }
    if (ResultError.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResultError.typeAdapter(gson);
    }
    if (SchedulePortSelection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SchedulePortSelection.typeAdapter(gson);
    }
    if (SelectedCommodity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SelectedCommodity.typeAdapter(gson);
    }
    if (SetCurrentCustomerResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SetCurrentCustomerResponse.typeAdapter(gson);
    }
    if (SetInternalCustomerResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SetInternalCustomerResponse.typeAdapter(gson);
    }
    if (ShipmentIdResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShipmentIdResponse.typeAdapter(gson);
    }
    if (SimpleDialogData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SimpleDialogData.typeAdapter(gson);
    }
    if (SpotLocation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotLocation.typeAdapter(gson);
    }
    if (SubscriptionRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscriptionRequest.typeAdapter(gson);
    }
    if (Tasks.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Tasks.typeAdapter(gson);
    }
    if (Terminal.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Terminal.typeAdapter(gson);
    }
    if (Translation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Translation.typeAdapter(gson);
    }
    if (TransportPlan.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransportPlan.typeAdapter(gson);
    }
    if (UserBolsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserBolsResponse.typeAdapter(gson);
    }
    if (Vessel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Vessel.typeAdapter(gson);
    }
    if (VesselSchedule.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VesselSchedule.typeAdapter(gson);
    }
    // VesselSchedule and its nested Item are matched by separate checks, in the same way as the
    // other nested classes above.
    if (VesselSchedule.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VesselSchedule.Item.typeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type. For example, String,
    // Integer or List end up here, and Gson then tries its next registered factory.
    return null;
  }
}
