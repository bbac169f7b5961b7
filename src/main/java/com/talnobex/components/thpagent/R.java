package com.talnobex.components.thpagent;

public final class R {
	private R() {
		
	}

	public static final class integer {
		private integer() {
		
		}

		public static int revision = 2131492963;
	}

	public static final class raw {
		private raw() {
		
		}

		public static int devcert_server_cert = 2132017156;
		public static int getat_server_cert = 2132017160;
		public static int lta = 2132017161;
		public static int mwgetat = 2132017162;
		public static int sdta = 2132017163;
	}

	public static final class string {
		private string() {
		
		}

		public static int branch = 2132082913;
	}
}
