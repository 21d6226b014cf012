/*
 * A mutable pair of strings, a dispatch value and a status value, that is set together through the
 * constructor. The class is Java-serializable.
 */
package com.solsania.bean;

import java.io.Serializable;

public class AllJobStatus implements Serializable
{
		/**
		 * No serialVersionUID is declared, so Java computes one from the class shape; renaming or
		 * adding fields breaks reading of previously serialized copies.
		 */
		private String dispatch_value,staus_value;
		
		
		public AllJobStatus(String dispatch_value, String staus_value) {
			super();
			this.dispatch_value = dispatch_value;
			this.staus_value = staus_value;
		}
		public String getDispatch_value() {
			return dispatch_value;
		}
		public void setDispatch_value(String dispatch_value) {
			this.dispatch_value = dispatch_value;
		}
		public String getStaus_value() {
			return staus_value;
		}
		public void setStaus_value(String staus_value) {
			this.staus_value = staus_value;
		}


}
