package unnamed;

public abstract class AdInfoBase {
   public String label;
   public String headline;
   public String imageUrl;
   public String extra;
   public String clickUrl;
   public int versionCode;
   public String category;
   public String packageName;
   public String token;
   public String sourceUrl;
   public String state;

   public void setLabel(String label) {
      long start = System.currentTimeMillis();
      this.label = label;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public String getState() {
      long start = System.currentTimeMillis();
      String value = this.state;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public String getLabel() {
      long start = System.currentTimeMillis();
      String value = this.label;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public String getHeadline() {
      long start = System.currentTimeMillis();
      String value = this.headline;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public void setImageUrl(String imageUrl) {
      long start = System.currentTimeMillis();
      this.imageUrl = imageUrl;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public String getToken() {
      long start = System.currentTimeMillis();
      String value = this.token;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public void setPackageName(String packageName) {
      long start = System.currentTimeMillis();
      this.packageName = packageName;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public void setCategory(String category) {
      long start = System.currentTimeMillis();
      this.category = category;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public void setVersionCode(int versionCode) {
      long start = System.currentTimeMillis();
      this.versionCode = versionCode;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public String getSourceUrl() {
      long start = System.currentTimeMillis();
      String value = this.sourceUrl;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public void setState(String state) {
      long start = System.currentTimeMillis();
      this.state = state;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public String getCategory() {
      long start = System.currentTimeMillis();
      String value = this.category;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public void setHeadline(String headline) {
      long start = System.currentTimeMillis();
      this.headline = headline;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public void setClickUrl(String clickUrl) {
      long start = System.currentTimeMillis();
      this.clickUrl = clickUrl;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public String getClickUrl() {
      long start = System.currentTimeMillis();
      String value = this.clickUrl;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public String getImageUrl() {
      long start = System.currentTimeMillis();
      String value = this.imageUrl;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public String getExtra() {
      long start = System.currentTimeMillis();
      String value = this.extra;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public void setToken(String token) {
      long start = System.currentTimeMillis();
      this.token = token;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public void setSourceUrl(String sourceUrl) {
      long start = System.currentTimeMillis();
      this.sourceUrl = sourceUrl;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public int getVersionCode() {
      long start = System.currentTimeMillis();
      int value = this.versionCode;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public String getPackageName() {
      long start = System.currentTimeMillis();
      String value = this.packageName;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return value;
   }

   public void setExtra(String extra) {
      long start = System.currentTimeMillis();
      this.extra = extra;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628504L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }
}
