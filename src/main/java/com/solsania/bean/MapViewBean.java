/*
 * Holds one map point as text: latitude, longitude, a date-time, an address and a driver name,
 * each starting as "" so getters never return null unless a setter was given null.
 */
package com.solsania.bean;

public class MapViewBean {
		
		/**
		 * Coordinates stay strings here; code that places them on a map must parse them, and an
		 * unset bean yields "", which Double.parseDouble rejects with NumberFormatException.
		 */
		private String latitude = "";
        private String longitude = "";
		private String datetime = "";
        private String address = "";
        private String drivername = "";

        public String getDrivername() {
                return drivername;
        }

        public void setDrivername(String drivername) {
                this.drivername = drivername;
        }

        public void setLatitude(String latitude){
			this.latitude = latitude;
		}
		
		public String getLatitude(){
			return latitude;
		}
		
		public void setLongitude(String longitude){
			this.longitude = longitude;
		}
		
		public String getLongitude(){
			return longitude;
		}
		
		public void setDatetime(String datetime){
			this.datetime = datetime;
		}
		
		public String getDatetime(){
			return datetime;
		}

		public void setAddress(String address){
			this.address = address;
		}
		
		public String getAddress(){
			return address;
		}
}
