/*
 * Dagger component that injects CustomerDataFragment, taking shared bindings from AppComponent and
 * view-specific ones from CustomerDataModule.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
	dependencies = AppComponent.class,
	modules = CustomerDataModule.class
)
public interface CustomerDataComponent {

	void inject(CustomerDataFragment fragment);

	final class Initializer {

		/**
		 * Builds the generated component and passes the given view to a new CustomerDataModule.
		 */
		public static CustomerDataComponent init(AppComponent appComponent, CustomerDataMVP.View view) {
			return DaggerCustomerDataComponent.builder()
				.appComponent(appComponent)
				.customerDataModule(new CustomerDataModule(view))
				.build();
		}

		private Initializer() {
		}

	}

}
