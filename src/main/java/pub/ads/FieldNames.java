/*
 * Gathers string constants in one place: the first group resolves key names at class
 * initialization through FieldDesc.getName() with SecondaryCipher, and the later group holds
 * literal keys for floating windows, events, ad units and stored traffic counters. Static fields
 * initialize in textual order, so the first access to any constant runs all the FieldDesc
 * resolutions. An unchecked exception thrown while resolving any of them fails initialization of
 * the whole class, and later accesses fail too.
 */
package pub.ads;

public class FieldNames {
  /**
   * Only the name is kept; the FieldDesc built here is discarded, so its type 11 and id 0 have no
   * effect on the stored string.
   */
  public static final String fieldKey01 = (new FieldDesc("59DE4A33FFB2423DBFA186618C365453", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();

  /**
   * These values are computed at run time rather than being compile-time constants, so each
   * reference from another class reads the field and triggers FieldNames initialization.
   */
  public static final String fieldKey02 = (new FieldDesc("BAB26639693F8E31F6CF76BE85F9EAA2", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey03 = (new FieldDesc("6B0D7F7F8F2E8FD59534DA80C80AEA4A", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey04 = (new FieldDesc("2AA516ED83F73CE0CEA124DDBF20E6D8", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey05 = (new FieldDesc("012442D23B1D3BF2259D113DAEE4322E", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  /**
   * Each constant is resolved from its own argument alone, so adding, removing or reordering one
   * does not change the value of any other.
   */
  public static final String fieldKey06 = (new FieldDesc("620F2E476CADE02E7B950D4E4E6355E562F7426FDE5C70BE126EDA1B1C1AC033", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey07 = (new FieldDesc("2064C56E4780F4CAE61FFEF3DDF43448F26D418D36820BFDD0409583344BA78A", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey08 = (new FieldDesc("99BFE55BDEFE744E01F25E9297F8EA208EAD7F4F369A0F0E5B6DA3A30791098E", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey09 = (new FieldDesc("D80755628517AA65E8232630B8ABAD454B5514827EF789EA3FB2BA68CF97FA03", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey10 = (new FieldDesc("42CE8618112EA9C8FF1312D39E5FCB1FF4B37D5D8D0AF0DD92C959881E31DC06", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey11 = (new FieldDesc("FA12007CD76FA32F5F8498C758A810D329425B1A6F9FE9D449615257004BE7D8", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey12 = (new FieldDesc("FA12007CD76FA32F5F8498C758A810D3F5DA12689BE64CF863B2D75FD883E5FC", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  /**
   * Each construction calls SecondaryCipher.getInstance() again; the string it yields depends on
   * what getName() does with that instance and the encoded argument.
   */
  public static final String fieldKey13 = (new FieldDesc("C1F9D2127671BF5256682371EAAEBDB0", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey14 = (new FieldDesc("4B474D5DE21041275DFFDC51A5FB6172390B0651E586A4220B2902E1C4412130", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey15 = (new FieldDesc("1FCC627C0CBF1DC8FEBFFB37B8AE340D83A72A2613E7E57C1B7D86728F4DB9F0", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey16 = (new FieldDesc("4E22A5AEB7A38E7F44849ED7D9143BB5", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey17 = (new FieldDesc("61422247ACF984F7E142EAEB205ABB04", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey18 = (new FieldDesc("FAA3E66D0166F5044372B2CF9FB88219", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey19 = (new FieldDesc("7BDE3410B4A94478765F0099230FFF72", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  /**
   * Callers must use the constant rather than copying its encoded argument, since the argument and
   * the resolved name are different strings.
   */
  public static final String fieldKey20 = (new FieldDesc("5947B434A9EAC2D7F1073B4B51CAF6FDA56F856BB30B943344173A6933D41611", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey21 = (new FieldDesc("B1F5973E6AEDB2C2131E88023C28F80E243990D86012E49C276A137CBCEDDFB7590C9CBB94DC830440687334A9B250E4", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey22 = (new FieldDesc("1B1EE67F4B33EB6237AF78B348F5E13162C6131536F15EEBB35D199A130DD31204DA866D93C34EE9216DA02A0DBAA364E6CE49CE2E3EFC632EE3247E32953DF7", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey23 = (new FieldDesc("1B1EE67F4B33EB6237AF78B348F5E13162C6131536F15EEBB35D199A130DD312EC24EA45F69607332A5FC27694C40B0BA3406EA22B5DA309D35B5AD321672759", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey24 = (new FieldDesc("1B1EE67F4B33EB6237AF78B348F5E13162C6131536F15EEBB35D199A130DD31231668BD062F2F835EF639CBD486072594278FCD532A7E01A7252AE066E06E91E", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey25 = (new FieldDesc("1B1EE67F4B33EB6237AF78B348F5E1317990CB1F3E111CEC3B4822D687A7F2FC53E9BA88648DF92647DD368166B6AFA4FF9FECBBC7B36EC86ECD981DDEF78FE3", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey26 = (new FieldDesc("1B1EE67F4B33EB6237AF78B348F5E13162C6131536F15EEBB35D199A130DD3123D5F5AFB3F2E8BD2FC72E0943B7CC3B9EE88941032528D435AD1841A4E3E5C01", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey27 = (new FieldDesc("1B1EE67F4B33EB6237AF78B348F5E13162C6131536F15EEBB35D199A130DD3122D654053B52AC67E0BD9411299B10411", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey28 = (new FieldDesc("B3BC083B8703ACB69800D328352A57867DE5926FFEE651C2C78050042931FD0A", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey29 = (new FieldDesc("1B1EE67F4B33EB6237AF78B348F5E131AD7909011BC13CA5531D683EB5673EB865F333C74CAFDCC7C56603F02E06F760", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey30 = (new FieldDesc("1B1EE67F4B33EB6237AF78B348F5E13173460B39E220AD77440261FB9D7C7F708610CB531F0D439B572FC4E520C97253", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  /**
   * Constants whose arguments start alike still resolve independently; nothing here derives one
   * value from another.
   */
  public static final String fieldKey31 = (new FieldDesc("403FF26768FAFAF6481F78F968F59885A238B9322A65930722C250AD9E11EAF25F7FF1D18D7877E1BBB1139AD2A378E6", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey32 = (new FieldDesc("403FF26768FAFAF6481F78F968F59885A238B9322A65930722C250AD9E11EAF29133430A7FAE32FF3618EEF6BACF6F0C3DF6D7EC94310C912CB0DDBFA1E614BB", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey33 = (new FieldDesc("403FF26768FAFAF6481F78F968F59885A238B9322A65930722C250AD9E11EAF2798D943CF747E71328D77E97BB80D77A4234523B3D80D04F50FDC2090DD5E180", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey34 = (new FieldDesc("87C279D634A396DA04B7360E28E676E1", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey35 = (new FieldDesc("70D92A9632356442C9B652658D1862C3", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey36 = (new FieldDesc("E4701E48E77C8F32BE5D4863449B296B", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey37 = (new FieldDesc("E6A567045650DE27CFC7C1E4BC0756C3", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey38 = (new FieldDesc("E3D8BEE4B578DFF96630E8BD9BDFDE53", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey39 = (new FieldDesc("BD9B2F59FDFF6918A1B2829FA37DD99B", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey40 = (new FieldDesc("330B88CF99A14A3DB91161776BE61530", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey41 = (new FieldDesc("FCF18002A7C6D3BF109C2213987AA6C3", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey42 = (new FieldDesc("3B655248CDC226ADA57A260D66FD7ACD", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  /**
   * Like every entry in this group, this field stays fixed once initialized, because it is static
   * final.
   */
  public static final String fieldKey43 = (new FieldDesc("70581B752ED88DC3EEC9948B6E461BAABCF2AF62A51593FC97EBE4D66E5382818D8193E9170788CA094761DF59BB6F46", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey44 = (new FieldDesc("75E49D4A674DC29D11332CB711837E51E159CAC8E11AE8BE6ED550FDDD74246E", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey45 = (new FieldDesc("548550645A1DD3644716B227A53764BF", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey46 = (new FieldDesc("4EBFCBF634A1370FE1F41CBDED66C9C5F78CAEC2C046C20C87D3998BB106584D05DAADCC5BFD054A198F3AE127ED8991F87F80FF83AAB7E0E9F151FC3B761914", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey47 = (new FieldDesc("4EBFCBF634A1370FE1F41CBDED66C9C5F78CAEC2C046C20C87D3998BB106584DD95E1E995F7C0FF03D05BD4209DA7C5CA8DD50CB006B2805CE6C004FD89FA76F", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey48 = (new FieldDesc("3256712791CB55B963A8DB1F9E71B1803757510E63AC56EBF096C80CE8A39B6A06E1C5925ECFF4918E02116FC2DFDC07", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey49 = (new FieldDesc("D99F0A26E02C52F6D5E0E4699ECEDB61", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey50 = (new FieldDesc("AD9B4DBF20DF1FF65BD2433E9D0DB9337988E7C822153284B96BA361B299BBAF17398661DE5976AE7C5D94E6E87C73D5747A1EE611CC965018FBA342B1CC4431", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey51 = (new FieldDesc("39E51871632F30E74CF2C4BA286E7E4D7F991E3B69D92475642EEDDA38539961C8AD4DD800AAB993DB083632869A717179573EBDA48B8FA5106946E3E0068192", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();
  
  public static final String fieldKey52 = (new FieldDesc("3F0D65BCA43C00633967C54D3706015CDF6F250A8ACFBFAB983E411B1AC3D77796A4F6B218B6797356610F56639E5D2699D0130ADF910AD3B9C0AD9AE76D6E4F", (byte)11, (short)0, SecondaryCipher.getInstance())).getName();

  // Named keys of the floating windows: plain values of their own.
  public static final String packageUriPrefix = "package:";
  /**
   * These literal values are compile-time constants, so they are copied into every class that
   * reads them; editing one requires recompiling those classes.
   */
  public static final String checkOpMethod = "checkOp";
  // Vendor screens for the overlay permission below API 23; no brand matches these, so every device
  // gets the app details page.
  public static final String autoStartBrand = "autostart.brand";
  /**
   * Each screen entry pairs brand strings with the action, package, activity or extra names used
   * to open it.
   */
  public static final String autoStartBrandAlt = "autostart.brand.alt";
  public static final String autoStartAction = "autostart.action";
  public static final String autoStartPackage = "autostart.package";
  public static final String autoStartActivity = "autostart.Activity";
  public static final String autoStartActivityFallback = "autostart.FallbackActivity";
  public static final String autoStartExtraPackage = "extra_pkgname";
  public static final String permissionActionBrand = "permission.brand";
  public static final String permissionAction = "permission.action";
  public static final String permissionExtraPackage = "packageName";
  public static final String securityBrand = "security.brand";
  public static final String securityBrandAlt = "security.brand.alt";
  /**
   * The component strings follow the package/.Class form, in which a leading dot places the class
   * name under the package.
   */
  public static final String securityComponent = "security.package/.Activity";
  public static final String backgroundBrand = "background.brand";
  public static final String backgroundComponent = "background.package/.Activity";
  public static final String settingsCenterBrand = "settingscenter.brand";
  public static final String settingsCenterComponent = "settingscenter.package/.Activity";
  // events recorded through ServiceController.getCallback()
  public static final String eventFloatClicked = "float_clicked";
  /**
   * These values are the event names themselves, so changing one changes the name recorded, not
   * just the constant.
   */
  public static final String eventOverlayGranted = "overlay_granted";
  public static final String eventOverlayDenied = "overlay_denied";
  public static final String eventAddWindowFailed = "add_window_failed";
  // ad units the speed bubble asks for
  public static final String floatWindowAdPrimary = "float_window";
  /**
   * Each value is taken as an ad unit name exactly as written, so the two units stay distinct only
   * while the strings differ.
   */
  public static final String floatWindowAdSecondary = "float_window_2";
  // the traffic monitor's preferences
  public static final String trafficPrefs = "traffic";
  /**
   * Stored entries are found only by these exact strings, so renaming one leaves data saved under
   * the old name unread.
   */
  public static final String keyHistory = "history";
  public static final String keyDayData = "day_data";
  public static final String keyDayMobile = "day_mobile";
  public static final String keyLastTotal = "last_total";
  public static final String keyLastMobile = "last_mobile";
  /**
   * Each key names a single stored entry; two keys with equal values would overwrite each other's
   * data.
   */
  public static final String keyLastTime = "last_time";
  public static final String keySumData = "sum_data";
  public static final String keySumMobile = "sum_mobile";
  public static final String keyBootTime = "boot_time";
}
