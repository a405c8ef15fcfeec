/*
 * Holds a fixed, in-memory catalogue of XML script texts and view descriptors for one connector
 * and hands out lookup objects over it. A static initializer fills two class-wide tables keyed by
 * the upper-cased connector name. One maps upper-cased script names ending in .RSD or .RSB to
 * complete script text. The other holds a list of view descriptor arrays. getConnector or
 * getDefault builds an instance whose two fields point at the shared table and list for that name,
 * or at empty ones when the name is unknown. Callers then read scripts through getResource,
 * hasResource and getResourceNames, and descriptors through getViews.
 */
package ValreTor;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * An instance has no state beyond two references chosen in getConnector. Two instances for the
 * same connector point at the same script table and view list, so what getResource and getViews
 * expose is shared between them and with the static tables.
 */
public class ConnectorSchema  {
  /**
   * The outer key is the upper-cased connector name. The inner table maps an upper-cased script
   * name, extension included, to its full XML text: for example COLUMNDATAPROFILES.RSD or
   * GETOAUTHACCESSTOKEN.RSB. After class loading it holds one connector with 21 scripts. Hashtable
   * rejects null keys and values, so storing a null script text would throw NullPointerException
   * during class initialization.
   */
  private static Hashtable<String, Hashtable<String,String>> resourcesByConnector = new Hashtable<String, Hashtable<String, String>>();
  /**
   * Keyed like the script table. Each list entry is a String array that starts with the marker
   * VIEW, followed by alternating key and value strings. This field must stay declared above the
   * static block. Static initializers run in textual order, so if the block ran first, initViews
   * would call put on a null table and class initialization would fail.
   */
  private static Hashtable<String, List<String[]>> viewsByConnector = new Hashtable<String, List<String[]>>();
  static {
    // Builds the view list before any script is registered. The script registrations below never
    // read the view table, so the order of these two steps does not change the final contents.
    initViews();
// Embedded script resources, keyed by upper-cased file name.
Hashtable<String, String> resources = new Hashtable<String, String>();
// The inner table is registered under the connector key while it is still empty. Hashtable stores
// the reference, so every entry added afterwards is visible through resourcesByConnector. This
// local variable is separate from the instance field of the same name, which a static block cannot
// reach.
resourcesByConnector.put("AzureDataCatalog".toUpperCase(), resources);
  // Built as one literal. The request path carries an {ItemId} placeholder. ItemId is the one
  // column marked key, filterable and mirror, and it references Tables.ItemId, a column declared
  // in the Tables script further down. Paging is false here and also in the matching
  // ColumnDataProfiles view descriptor, so the two must be changed together.
  resources.put("COLUMNDATAPROFILES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"ColumnDataProfiles\" desc=\"Get list of column data profiles.\" other:get=\"views/tables/{ItemId}\" other:supportPaging=\"false\" other:relativexPath=\"/json/annotations/columnsDataProfiles/properties/columns\"><attr name=\"ItemId\" xs:type=\"string\" readonly=\"true\" key=\"true\" references=\"Tables.ItemId\" other:mirror=\"true\" other:filterable=\"true\" desc=\"Item Id of a view or table.\" /><attr name=\"ColumnName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"columnName\" desc=\"The name of the column.\" /><attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"The type of the column.\" /><attr name=\"Min\" xs:type=\"string\" readonly=\"true\" other:internalname=\"min\" desc=\"The minimum value in the data set.\" /><attr name=\"Max\" xs:type=\"string\" readonly=\"true\" other:internalname=\"max\" desc=\"The maximum value in the data set.\" /><attr name=\"Avg\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"avg\" desc=\"The average value in the data set.\" /><attr name=\"Stdev\" xs:type=\"double\" readonly=\"true\" other:internalname=\"stdev\" desc=\"The standard deviation for the data set.\" /><attr name=\"NullCount\" xs:type=\"integer\" readonly=\"true\" other:internalname=\"nullCount\" desc=\"The count of null values in the data set.\" /><attr name=\"DistinctCount\" xs:type=\"integer\" readonly=\"true\" other:internalname=\"distinctCount\" desc=\"The count of distinct values in the data set.\" /></rsb:info><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// Uses the same dataSourceProtocols path as CustomDataSources below, but rows are rooted one level
// deeper, at /json/value/identityProperties. subrelativexPath names the parent /json/value level.
// Its three columns are plain strings read from namespace, name and type.
resources.put("CUSTOMDATASOURCEPROPERTIES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CustomDataSourceProperties\" desc=\"Get Identity properties of Custom Data Sources.\" other:get=\"dataSourceProtocols\" other:supportPaging=\"false\" other:relativexPath=\"/json/value/identityProperties\" other:subrelativexPath=\"/json/value\"><attr name=\"Namespace\" xs:type=\"string\" readonly=\"true\" other:internalname=\"namespace\" desc=\"Qualified name of the custom data source protocol.\" /><attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"name\" desc=\"Name of the custom data source property.\" /><attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"Data type of the custom data source property.\" /></rsb:info><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// IdentitySets has no internalname. It is declared with other:aggregate over /identitySets
// instead, so its content is defined differently from the plain path columns beside it. Timestamp
// is the only non-string column and is typed datetime.
resources.put("CUSTOMDATASOURCES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CustomDataSources\" desc=\"Retrieves list of custom data sources, which are registered with the catalog.\" other:get=\"dataSourceProtocols\" other:supportPaging=\"false\" other:relativexPath=\"/json/value\"><attr name=\"Id\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"Id of a custom data source.\" /><attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"name\" desc=\"Name of a custom data source.\" /><attr name=\"Namespace\" xs:type=\"string\" readonly=\"true\" other:internalname=\"namespace\" desc=\"Qualified name of the custom data source protocol.\" /><attr name=\"Timestamp\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"timestamp\" desc=\"It contains the date and time at which an event occurred.\" /><attr name=\"IdentitySets\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/identitySets\" desc=\"Property of identity sets.\" /></rsb:info><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// One builder serves the larger scripts. Each script is appended in fragments, copied out with
// toString, and the builder is then cleared with setLength(0) before the next script. toString
// returns a new String, so clearing the builder leaves text already stored in the table unchanged.
StringBuilder resourcesvar = new StringBuilder();
    // Each assembled script opens with this same root element and namespace declaration. Its
    // closing tag arrives inside that script's last append, so the fragments in between have to
    // stay in order. Reordering two appends would move attribute elements, or split text, across
    // element boundaries.
    resourcesvar.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // The title, desc, request path search/search, paging flag true and row path
    // /json/results/content are repeated in the Databases view descriptor. Changing one copy
    // without the other makes the script header and the descriptor disagree.
    resourcesvar.append("<rsb:info title=\"Databases\" desc=\"Get list of databases.\" other:get=\"search/search\" other:supportPaging=\"true\" other:relativexPath=\"/json/results/content\">");
    resourcesvar.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"Id of a database.\" />");
    resourcesvar.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"Type of database.\" />");
    resourcesvar.append("<attr name=\"EffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"effectiveRights\" desc=\"Rights a particular annotation has.\" />");
    // Roles and RoleMembers use the unindexed paths roles/role and roles/members/objectId. The
    // Descriptions, Experts and Tags scripts instead address index 0 explicitly in the same two
    // paths.
    resourcesvar.append("<attr name=\"Roles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/role\" desc=\"Roles of a database.\" />");
    resourcesvar.append("<attr name=\"RoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    // Timestamp is both a data column and a filter. filtername gives the lower-case name
    // timestamp. supportedoperators is a comma list of six entries: =, <, <=, >, >= and contains.
    // It has no !=.
    resourcesvar.append("<attr name=\"Timestamp\" xs:type=\"datetime\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"timestamp\" other:supportedoperators=\"=,<,<=,>,>=,contains\" other:internalname=\"timestamp\" desc=\"Created time of database.\" />");
    // Name filters with the text-style set !=, = and contains. The same set recurs for
    // FriendlyName, Experts, Description and Tags across the search-based scripts.
    resourcesvar.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"name\" other:supportedoperators=\"!=,=,contains\" other:internalname=\"properties/name\" desc=\"Name of a property.\" />");
    // ObjectType here is filterable but has no filtername or operator list, unlike Name two lines
    // up. The closing fragment of this script also sets ObjectType to the value database before
    // the call.
    resourcesvar.append("<attr name=\"ObjectType\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" other:internalname=\"properties/dataSource/objectType\" desc=\"Type of object. Eg. table, etc.\" />");
    resourcesvar.append("<attr name=\"SourceType\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" other:internalname=\"properties/dataSource/sourceType\" desc=\"Source type. Eg. Jdbc, Odbc, etc.\" />");
    resourcesvar.append("<attr name=\"DslAddressDatabase\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/address/database\" desc=\"DSL address of a database.\" />");
    // The attribute name DslAuthentication is split between this append and the next one. The
    // builder joins them back into one token, so editing either half must keep the joined text
    // intact. The same mid-token split recurs at many later appends.
    resourcesvar.append("<attr name=\"DslAuthe");
    resourcesvar.append("ntication\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/authentication\" desc=\"Type of authentication used.\" />");
    resourcesvar.append("<attr name=\"DslProtocol\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/protocol\" desc=\"Describes a protocol used to communicate with the data source.\" />");
    resourcesvar.append("<attr name=\"FromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"LastRegisteredByObjectId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/lastRegisteredBy/objectId\" desc=\"Object Id of a last registered user.\" />");
    resourcesvar.append("<attr name=\"LastRegisteredByUpn\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/lastRegisteredBy/upn\" desc=\"Upn of last registered user.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/id\" desc=\"Id of an access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/type\" desc=\"Type of an access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsEffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/effectiveRights\" desc=\"Effective rights of a particular access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsMimeType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/properties/mimeType\" desc=\"Mime type of access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsContent\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/properties/content\" desc=\"Content of an access instructions.\" />");
    // The desc text here continues in the next append, which supplies its remainder and the
    // element's closing.
    resourcesvar.append("<attr name=\"AccessInstructionsFromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from");
    resourcesvar.append(" a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsRoles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/roles/role\" desc=\"Roles of Database.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsRoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsTimestamp\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/timestamp\" desc=\"Created time of access instructions.\" />");
    resourcesvar.append("<attr name=\"DocumentationType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/type\" desc=\"Type of documentation.\" />");
    resourcesvar.append("<attr name=\"DocumentationId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/id\" desc=\"Id of a documentation.\" />");
    resourcesvar.append("<attr name=\"DocumentationEffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/effectiveRights\" desc=\"Rights a particular documentation has.\" />");
    resourcesvar.append("<attr name=\"DocumentationMimeType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/properties/mimeType\" desc=\"Mime type a documentation.\" />");
    resourcesvar.append("<attr name=\"DocumentationContent\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/properties/content\" desc=\"Content of a documentation.\" />");
    resourcesvar.append("<attr name=\"DocumentationFromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"annotations/documentation/properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"DocumentationRoles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/roles/role\" desc=\"Roles of a documentation.\" />");
    // The key other:internalname is split between this fragment and the next. Only the joined text
    // appears in the stored script.
    resourcesvar.append("<attr name=\"DocumentationRoleMembers\" xs:type=\"string\" readonly=\"true\" other:internal");
    resourcesvar.append("name=\"annotations/documentation/roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"DocumentationTimestamp\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"annotations/documentation/timestamp\" desc=\"Created time of documentation.\" />");
    // FriendlyName is both filterable, under friendlyName, and mapped to the nested path
    // annotations/friendlyName/properties/friendlyName. The FriendlyName columns that follow read
    // sibling fields of the same annotation.
    resourcesvar.append("<attr name=\"FriendlyName\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"friendlyName\" other:supportedoperators=\"!=,=,contains\" other:internalname=\"annotations/friendlyName/properties/friendlyName\" desc=\"Name of a friendly name.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/friendlyName/id\" desc=\"Id of a friendly name.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/friendlyName/type\" desc=\"Type of friendly name.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameEffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/friendlyName/effectiveRights\" desc=\"Rights a particular friendly name has.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameFromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"annotations/friendlyName/properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameRoles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/friendlyName/roles/role\" desc=\"Roles of friendly name.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameRoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/friendlyName/roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameTimestamp\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"annotations/friendlyName/timestamp\" desc=\"Created time of friendly name.\" />");
    // From here through HasDescription, the attributes carry other:mirror, a filtername and
    // operators, but no internalname, so none of them names a response path. The operator list
    // text contains is split across this append and the next.
    resourcesvar.append("<attr name=\"Experts\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"experts\" other:supportedoperators=\"!=,=,contai");
    resourcesvar.append("ns\" other:mirror=\"true\" desc=\"Check items where the data source expert matches the search term.\" />");
    resourcesvar.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"description\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Description of databases.\" />");
    resourcesvar.append("<attr name=\"Tags\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"tags\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Tags available in databases.\" />");
    // Facets and View allow only =. Facets is described as a comma-separated field list, so the
    // whole list is passed as one string value.
    resourcesvar.append("<attr name=\"Facets\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"facets\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"A comma separated field names to facet the results on.\" />");
    resourcesvar.append("<attr name=\"View\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"view\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Name of the view the client wants to see.\" />");
    // The Has-prefixed boolean filters use colon-qualified filternames such as has:tags, and each
    // allows only =. An equality test, such as HasTags = true, is the one comparison these columns
    // declare.
    resourcesvar.append("<attr name=\"HasTags\" xs:type=\"boolean\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"has:tags\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a tag.\" />");
    resourcesvar.append("<attr name=\"HasPreviews\" xs:type=\"boolean\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"has:previews\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain a preview.\" />");
    resourcesvar.append("<attr name=\"HasDocumentation\" xs:type=\"boolean\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"has:documentation\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain documentation.\" />");
    resourcesvar.append("<attr name=\"HasTableDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"has:tableDataProfiles\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a table profile.\" />");
    // The word filterable is split across this append and the next. The joined attribute reads
    // other:filterable="true".
    resourcesvar.append("<attr name=\"HasColumnsDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filterab");
    resourcesvar.append("le=\"true\" other:filtername=\"has:columnsDataProfiles\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a columns data profile.\" />");
    resourcesvar.append("<attr name=\"HasDescription\" xs:type=\"boolean\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"has:description\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a description.\" />");
    // LastRegisteredTime is declared as an input rather than an attr, typed date. It has seven
    // operators, including both != and contains. The same fragment closes the info block, sets
    // ObjectType to database, declares GET, and calls the select op with its output bound to out,
    // which is then pushed.
    resourcesvar.append("<input name=\"LastRegisteredTime\" xs:type=\"date\" readonly=\"true\" other:filterable=\"true\" other:filtername=\"lastRegisteredTime\" other:supportedoperators=\"!=,=,contains,<,<=,>,>=\" desc=\"Date and time when the metadata was registered.\" /></rsb:info><rsb:set attr=\"ObjectType\" value=\"database\" /><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// The key matches the upper-cased form that getResource builds. A request for Databases.rsd and
// one for databases.RSD both resolve to this entry.
resources.put("DATABASES.RSD", resourcesvar.toString());
// Clearing keeps the builder's capacity for the next script. The String just stored is a separate
// object and is not affected.
resourcesvar.setLength(0);
    resourcesvar.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Rows are rooted at the descriptions array nested under each search result's annotations, one
    // level below the Databases root. Paging stays true, matching the Descriptions view
    // descriptor.
    resourcesvar.append("<rsb:info title=\"Descriptions\" desc=\"Get list of descriptions of databases, tables, and objects.\" other:get=\"search/search\" other:supportPaging=\"true\" other:relativexPath=\"/json/results/content/annotations/descriptions\">");
    resourcesvar.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"Id of a description.\" />");
    resourcesvar.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"Type of description.\" />");
    resourcesvar.append("<attr name=\"EffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"effectiveRights\" desc=\"Rights a particular annotation has.\" />");
    // Columns prefixed Property read fields inside properties. PropertyDescription carries the
    // description text itself, while the mirrored Description column further down is a filter with
    // no path.
    resourcesvar.append("<attr name=\"PropertyDescription\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/description\" desc=\"Content in description.\" />");
    resourcesvar.append("<attr name=\"PropertyFromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"PropertyKey\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/key\" desc=\"Key of a description.\" />");
    // Roles and RoleMembers address the first array elements explicitly through roles/0/role and
    // roles/0/members/0/objectId.
    resourcesvar.append("<attr name=\"Roles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/0/role\" desc=\"Roles of a description.\" />");
    resourcesvar.append("<attr name=\"RoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/0/members/0/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"Timestamp\" xs:type=\"datetime\" readonly=\"true\" other:filtername=\"timestamp\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" other:internalname=\"timestamp\" desc=\"Created time of description.\" />");
    // Name here has no internalname and is mirrored, unlike Databases, where Name reads
    // properties/name. In this script it declares a filter only.
    resourcesvar.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:filtername=\"name\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Name of a table, database, object.\" />");
    // The element breaks after readonly=. The next append opens the quoted value, so the two lines
    // form one attribute.
    resourcesvar.append("<attr name=\"ObjectType\" xs:type=\"string\" readonly=");
    // ObjectType and SourceType use capitalised filternames that equal the column names, and each
    // allows only =.
    resourcesvar.append("\"true\" other:filtername=\"ObjectType\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Type of object. Eg. table, etc.\" />");
    resourcesvar.append("<attr name=\"SourceType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"SourceType\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Source type. Eg. Jdbc, Odbc, etc.\" />");
    resourcesvar.append("<attr name=\"FriendlyName\" xs:type=\"string\" readonly=\"true\" other:filtername=\"friendlyName\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the search term appears in the data source friendly name.\" />");
    resourcesvar.append("<attr name=\"Experts\" xs:type=\"string\" readonly=\"true\" other:filtername=\"experts\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the data source expert matches the search term.\" />");
    resourcesvar.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"true\" other:filtername=\"description\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Content of a description.\" />");
    resourcesvar.append("<attr name=\"Tags\" xs:type=\"string\" readonly=\"true\" other:filtername=\"tags\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Tags available in descriptions.\" />");
    resourcesvar.append("<attr name=\"HasTags\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tags\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a tag.\" />");
    resourcesvar.append("<attr name=\"HasPreviews\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:previews\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain preview.\" />");
    resourcesvar.append("<attr name=\"HasDocumentation\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:documentation\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items th");
    resourcesvar.append("at contain documentation.\" />");
    resourcesvar.append("<attr name=\"HasTableDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tableDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a table profile.\" />");
    resourcesvar.append("<attr name=\"HasColumnsDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:columnsDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a columns data profile.\" />");
    resourcesvar.append("<attr name=\"HasDescription\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:description\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a description.\" />");
    resourcesvar.append("<attr name=\"View\" xs:type=\"string\" readonly=\"true\" other:filtername=\"view\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Name of the view the client wants to see.\" />");
    resourcesvar.append("<attr name=\"Facets\" xs:type=\"string\" readonly=\"true\" other:filtername=\"facets\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"A comma separated field names to facet the results on.\" />");
    // Ends by setting ListKey to the expression name<>'' rather than setting ObjectType. Experts
    // and Tags end the same way, while the Databases, Objects and table scripts set ObjectType.
    resourcesvar.append("<input name=\"LastRegisteredTime\" xs:type=\"date\" readonly=\"true\" other:filtername=\"lastRegisteredTime\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" desc=\"Date and time when the metadata was registered.\" /></rsb:info><rsb:set attr=\"ListKey\" value=\"name<>''\" /><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// Stored under DESCRIPTIONS.RSD. The key and the view title differ only in case and extension.
resources.put("DESCRIPTIONS.RSD", resourcesvar.toString());
// Reset before the Experts script is built.
resourcesvar.setLength(0);
    resourcesvar.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Rows come from annotations/experts under each search result. The header fields mirror the
    // Experts view descriptor.
    resourcesvar.append("<rsb:info title=\"Experts\" desc=\"Get list of experts of databases, tables, and objects.\" other:get=\"search/search\" other:supportPaging=\"true\" other:relativexPath=\"/json/results/content/annotations/experts\">");
    resourcesvar.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"Id of an expert.\" />");
    resourcesvar.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"Type of expert.\" />");
    resourcesvar.append("<attr name=\"EffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"effectiveRights\" desc=\"Rights a particular annotation has.\" />");
    resourcesvar.append("<attr name=\"FromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"Key\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/key\" desc=\"Key of an expert.\" />");
    // ExpertObjectId and ExpertUPN read two fields of the nested expert object inside properties.
    resourcesvar.append("<attr name=\"ExpertObjectId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/expert/objectId\" desc=\"Object Id of an expert.\" />");
    resourcesvar.append("<attr name=\"ExpertUPN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/expert/upn\" desc=\"User Principal Name of an expert.\" />");
    resourcesvar.append("<attr name=\"Roles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/0/role\" desc=\"Roles of an expert.\" />");
    resourcesvar.append("<attr name=\"RoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/0/members/0/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"Timestamp\" xs:type=\"datetime\" readonly=\"true\" other:filtername=\"timestamp\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" other:internalname=\"timestamp\" desc=\"Created time of experts.\" />");
    // The attribute key desc is split across this line and the next.
    resourcesvar.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:filtername=\"name\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" de");
    resourcesvar.append("sc=\"Name of a table, database, object.\" />");
    resourcesvar.append("<attr name=\"ObjectType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"ObjectType\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Type of object. Eg. table, etc.\" />");
    resourcesvar.append("<attr name=\"SourceType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"SourceType\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Source type. Eg. Jdbc, Odbc, etc.\" />");
    resourcesvar.append("<attr name=\"FriendlyName\" xs:type=\"string\" readonly=\"true\" other:filtername=\"friendlyName\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the search term appears in the data source friendly name.\" />");
    resourcesvar.append("<attr name=\"Experts\" xs:type=\"string\" readonly=\"true\" other:filtername=\"experts\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the data source expert matches the search term.\" />");
    resourcesvar.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"true\" other:filtername=\"description\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Description of an expert.\" />");
    resourcesvar.append("<attr name=\"Tags\" xs:type=\"string\" readonly=\"true\" other:filtername=\"tags\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Tags available for experts.\" />");
    resourcesvar.append("<attr name=\"HasTags\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tags\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a tag.\" />");
    resourcesvar.append("<attr name=\"HasPreviews\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:previews\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain a preview.\" />");
    // The key other:filterable is split between this append and the next.
    resourcesvar.append("<attr name=\"HasDocumentation\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:documentation\" othe");
    resourcesvar.append("r:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain documentation.\" />");
    resourcesvar.append("<attr name=\"HasTableDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tableDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a table profile.\" />");
    resourcesvar.append("<attr name=\"HasColumnsDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:columnsDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a columns data profile.\" />");
    resourcesvar.append("<attr name=\"HasDescription\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:description\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a description.\" />");
    resourcesvar.append("<attr name=\"View\" xs:type=\"string\" readonly=\"true\" other:filtername=\"view\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Name of the view the client wants to see.\" />");
    resourcesvar.append("<attr name=\"Facets\" xs:type=\"string\" readonly=\"true\" other:filtername=\"facets\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"A comma separated field names to facet the results on.\" />");
    // Same ending as Descriptions: ListKey is set to name<>'' before the GET select call.
    resourcesvar.append("<input name=\"LastRegisteredTime\" xs:type=\"date\" readonly=\"true\" other:filtername=\"lastRegisteredTime\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" desc=\"Date and time when the metadata was registered.\" /></rsb:info><rsb:set attr=\"ListKey\" value=\"name<>''\" /><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// Stored under EXPERTS.RSD and cleared immediately after.
resources.put("EXPERTS.RSD", resourcesvar.toString());
resourcesvar.setLength(0);
    resourcesvar.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Same request path and row root as Databases and Tables. The three scripts are told apart by
    // the ObjectType value each sets at its end: database, object or table.
    resourcesvar.append("<rsb:info title=\"Objects\" desc=\"Get list datasource properties.\" other:get=\"search/search\" other:supportPaging=\"true\" other:relativexPath=\"/json/results/content\">");
    resourcesvar.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"Id of an Object.\" />");
    resourcesvar.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"Type of an Object.\" />");
    resourcesvar.append("<attr name=\"EffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"effectiveRights\" desc=\"Rights a particular annotation has.\" />");
    resourcesvar.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:filtername=\"name\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:internalname=\"properties/name\" desc=\"Name of an Object.\" />");
    // Unlike Databases, ObjectType here names a filter, ObjectType, limited to =, and also a
    // response path, properties/dataSource/objectType.
    resourcesvar.append("<attr name=\"ObjectType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"ObjectType\" other:filterable=\"true\" other:supportedoperators=\"=\" other:internalname=\"properties/dataSource/objectType\" desc=\"Type of object. Eg. table, etc.\" />");
    resourcesvar.append("<attr name=\"SourceType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"SourceType\" other:filterable=\"true\" other:supportedoperators=\"=\" other:internalname=\"properties/dataSource/sourceType\" desc=\"Source type. Eg. Jdbc, Odbc, etc.\" />");
    resourcesvar.append("<attr name=\"DslAuthentication\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/authentication\" desc=\"Type of authentication used.\" />");
    resourcesvar.append("<attr name=\"DslProtocol\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/protocol\" desc=\"Describes a protocol used to communicate with the data source.\" />");
    resourcesvar.append("<attr name=\"FromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    // The key other:internalname is split here. The joined value is
    // properties/lastRegisteredBy/objectId.
    resourcesvar.append("<attr name=\"LastRegisteredByObjectId\" xs:type=\"string\" readonly=\"true\" other:internalna");
    resourcesvar.append("me=\"properties/lastRegisteredBy/objectId\" desc=\"Object Id of a user.\" />");
    resourcesvar.append("<attr name=\"LastRegisteredByUpn\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/lastRegisteredBy/upn\" desc=\"User Principal Name of a user.\" />");
    resourcesvar.append("<attr name=\"Roles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/role\" desc=\"Roles of Database.\" />");
    resourcesvar.append("<attr name=\"RoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"Timestamp\" xs:type=\"datetime\" readonly=\"true\" other:filtername=\"timestamp\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" other:internalname=\"timestamp\" desc=\"Created time of an Object.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/id\" desc=\"Id of access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/type\" desc=\"Type of access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsEffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/effectiveRights\" desc=\"Rights a particular annotation has.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsMimeType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/properties/mimeType\" desc=\"Mime type of a documentation.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsContent\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/properties/content\" desc=\"Content of a documentation.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsFromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    // Only the element name is on this line. Its type, flags and path follow in the next append.
    resourcesvar.append("<attr name=\"AccessInstructionsRoles\"");
    resourcesvar.append(" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/roles/role\" desc=\"Roles of an object.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsRoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsTimestamp\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/timestamp\" desc=\"Created time of an object.\" />");
    resourcesvar.append("<attr name=\"FriendlyName\" xs:type=\"string\" readonly=\"true\" other:filtername=\"friendlyName\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the search term appears in the data source friendly name.\" />");
    resourcesvar.append("<attr name=\"Experts\" xs:type=\"string\" readonly=\"true\" other:filtername=\"experts\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the data source expert matches the search term.\" />");
    resourcesvar.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"true\" other:filtername=\"description\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Description of objects.\" />");
    resourcesvar.append("<attr name=\"Tags\" xs:type=\"string\" readonly=\"true\" other:filtername=\"tags\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Tags available for objects.\" />");
    resourcesvar.append("<attr name=\"HasTags\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tags\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a tag.\" />");
    resourcesvar.append("<attr name=\"HasPreviews\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:previews\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain a preview.\" />");
    // The key other:filtername is split between this line and the next.
    resourcesvar.append("<attr name=\"HasDocumentation\" xs:type=\"boolean\" readonly=\"true\" othe");
    resourcesvar.append("r:filtername=\"has:documentation\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain documentation.\" />");
    resourcesvar.append("<attr name=\"HasTableDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tableDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a table profile.\" />");
    resourcesvar.append("<attr name=\"HasColumnsDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:columnsDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a columns data profile.\" />");
    resourcesvar.append("<attr name=\"HasDescription\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:description\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a description.\" />");
    resourcesvar.append("<attr name=\"View\" xs:type=\"string\" readonly=\"true\" other:filtername=\"view\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Name of the view the client wants to see.\" />");
    resourcesvar.append("<attr name=\"Facets\" xs:type=\"string\" readonly=\"true\" other:filtername=\"facets\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"A comma separated field names to facet the results on.\" />");
    // LastRegisteredTime is typed string in this script, while Databases, Descriptions, Experts,
    // TableDataProfiles, Tables and Tags declare it as date. Its operator list has no !=. The
    // script ends by setting ObjectType to object before the select call.
    resourcesvar.append("<input name=\"LastRegisteredTime\" xs:type=\"string\" readonly=\"true\" other:filtername=\"lastRegisteredTime\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" desc=\"Date and time when the metadata was registered.\" /></rsb:info><rsb:set attr=\"ObjectType\" value=\"object\" /><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// Stored under OBJECTS.RSD, then the builder is cleared.
resources.put("OBJECTS.RSD", resourcesvar.toString());
resourcesvar.setLength(0);
  // Declares no columns. Instead of a select call with an output binding, it pushes the
  // test-connection op directly.
  resources.put("SYS_CONNECT.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Connect\" description=\"This is a system table that allows you to test a connection.\"></rsb:info><rsb:push op=\"azuredatacatalogadoTestConnection\" /></rsb:script>");
// TableName appears twice: as an output attr and as an input naming the table whose indexes are
// listed. The columns carry no readonly flags. The script pushes coreListIndexes rather than the
// connector's select op.
resources.put("SYS_INDEXES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\"><attr name=\"IndexName\" desc=\"The name of the index.\" /><attr name=\"ColumnName\" desc=\"The name of the column.\" /><attr name=\"CatalogName\" desc=\"The name of the catalog.\" /><attr name=\"SchemaName\" desc=\"The name of the schema.\" /><attr name=\"TableName\" desc=\"The name of the table.\" /><attr name=\"IsUnique\" xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\" /><attr name=\"IsPrimary\" xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\" /><attr name=\"Type\" desc=\"The type of the column.\" /><attr name=\"SortOrder\" desc=\"The order used in the collation of the index.\" /><input name=\"TableName\" desc=\"The name of the table to list indexes for.\" /></rsb:info><rsb:push op=\"coreListIndexes\" /></rsb:script>");
// A fresh builder replaces the old one here, instead of setLength(0). Either way the TableColumns
// script starts from empty text.
resourcesvar = new StringBuilder();
    resourcesvar.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // other:get holds two paths separated by a semicolon: search/search and views/tables/{itemid}.
    // relativexPath and subrelativexPath address the search results. The single-prefixed pair
    // addresses the /json root of the per-item response, where columns sit at
    // /json/annotations/schema/properties/columns.
    resourcesvar.append("<rsb:info title=\"TableColumns\" desc=\"Get details of table schema.\" other:get=\"search/search;views/tables/{itemid}\" other:supportPaging=\"true\" other:relativexPath=\"/json/results/content/annotations/schema/properties/columns\" other:subrelativexPath=\"/json/results/content\" other:singlerelativexPath=\"/json/annotations/schema/properties/columns\" other:singlesubrelativexPath=\"/json\">");
    // Database and TableName read paths under properties/. ColumnName, Type, MaxLength, Precision,
    // IsNullable and Expression read bare names, such as name and type, inside each column
    // element.
    resourcesvar.append("<attr name=\"Database\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/address/database\" desc=\"Name of the database.\" />");
    resourcesvar.append("<attr name=\"TableName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/name\" desc=\"Name of the table.\" />");
    resourcesvar.append("<attr name=\"ColumnName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"name\" desc=\"Name of the column or attribute.\" />");
    resourcesvar.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"Data type of the column or attribute. The Allowable types depend on data sourceType of the asset.\" />");
    // MaxLength and Precision are integers and IsNullable is boolean. The remaining columns of
    // this script are strings.
    resourcesvar.append("<attr name=\"MaxLength\" xs:type=\"integer\" readonly=\"true\" other:internalname=\"maxLength\" desc=\"The maximum length allowed for the column or attribute. Derived from data source.\" />");
    resourcesvar.append("<attr name=\"Precision\" xs:type=\"integer\" readonly=\"true\" other:internalname=\"precision\" desc=\"The precision for the column or attribute. Derived from data source.\" />");
    resourcesvar.append("<attr name=\"IsNullable\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"isNullable\" desc=\"Whether the column is allowed to have a null value or not. Derived from data source.\" />");
    resourcesvar.append("<attr name=\"Expression\" xs:type=\"string\" readonly=\"true\" other:internalname=\"expression\" desc=\"If the value is a calculated column, this field contains the expression that expresses the value. Derived from data source.\" />");
    // ItemId references Tables.ItemId like ColumnDataProfiles does, allows only =, and is
    // mirrored. The flag key is split here: its joined form is other:Single, with a capital S.
    resourcesvar.append("<attr name=\"ItemId\" xs:type=\"string\" readonly=\"true\" other:mirror=\"true\" references=\"Tables.ItemId\" other:filterable=\"true\" other");
    // Closes the ItemId element, sets ObjectType to table, and issues the GET select call.
    resourcesvar.append(":Single=\"true\" other:supportedoperators=\"=\" desc=\"Item Id of a view or table.\" /></rsb:info><rsb:set attr=\"ObjectType\" value=\"table\" /><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// Stored under TABLECOLUMNS.RSD.
resources.put("TABLECOLUMNS.RSD", resourcesvar.toString());
resourcesvar.setLength(0);
    resourcesvar.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Rows come from annotations/tableDataProfiles under each search result, with paging true as
    // in its view descriptor.
    resourcesvar.append("<rsb:info title=\"TableDataProfiles\" desc=\"Get list of table data profiles.\" other:get=\"search/search\" other:supportPaging=\"true\" other:relativexPath=\"/json/results/content/annotations/tableDataProfiles\">");
    resourcesvar.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"Id of a table data profile.\" />");
    resourcesvar.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"Type of table data profile.\" />");
    resourcesvar.append("<attr name=\"EffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"effectiveRights\" desc=\"Rights a particular table data profile has.\" />");
    // Tag reads properties/tag, the same path the Tags script uses for its Tag column.
    resourcesvar.append("<attr name=\"Tag\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/tag\" desc=\"Name of the tag.\" />");
    resourcesvar.append("<attr name=\"FromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"Key\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/key\" desc=\"Key of a table data profiles.\" />");
    resourcesvar.append("<attr name=\"Roles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/role\" desc=\"Roles of table data profiles.\" />");
    resourcesvar.append("<attr name=\"RoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"Timestamp\" xs:type=\"datetime\" readonly=\"true\" other:filtername=\"timestamp\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" other:internalname=\"timestamp\" desc=\"Created time of table data profiles.\" />");
    // SourceType uses the lower-case filtername sourceType and declares no supportedoperators. In
    // Descriptions, Experts, Objects, Tables and Tags it uses SourceType with =.
    resourcesvar.append("<attr name=\"SourceType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"sourceType\" other:filterable=\"true\" desc=\"Source type. Eg. Jdbc, Odbc, etc.\" />");
    // The key supportedoperators is split between this line and the next.
    resourcesvar.append("<attr name=\"FriendlyName\" xs:type=\"string\" readonly=\"true\" other:filtername=\"friendlyName\" other:filterable=\"true\" other:supp");
    resourcesvar.append("ortedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the search term appears in the data source friendly name.\" />");
    resourcesvar.append("<attr name=\"Experts\" xs:type=\"string\" readonly=\"true\" other:filtername=\"experts\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the data source expert matches the search term.\" />");
    resourcesvar.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"true\" other:filtername=\"description\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Description of table data profiles.\" />");
    resourcesvar.append("<attr name=\"Tags\" xs:type=\"string\" readonly=\"true\" other:filtername=\"tags\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Tags available in table data profiles.\" />");
    resourcesvar.append("<attr name=\"HasTags\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tags\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a tag.\" />");
    resourcesvar.append("<attr name=\"HasPreviews\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:previews\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain preview.\" />");
    resourcesvar.append("<attr name=\"HasDocumentation\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:documentation\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain documentation.\" />");
    resourcesvar.append("<attr name=\"HasTableDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tableDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a table profile.\" />");
    // The desc text breaks mid-sentence and finishes in the next append.
    resourcesvar.append("<attr name=\"HasColumnsDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:columnsDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that ");
    resourcesvar.append("have a columns data profile.\" />");
    resourcesvar.append("<attr name=\"HasDescription\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:description\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a description.\" />");
    resourcesvar.append("<attr name=\"View\" xs:type=\"string\" readonly=\"true\" other:filtername=\"view\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Name of the view the client wants to see.\" />");
    resourcesvar.append("<attr name=\"Facets\" xs:type=\"string\" readonly=\"true\" other:filtername=\"facets\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"A comma separated field names to facet the results on.\" />");
    resourcesvar.append("<input name=\"LastRegisteredTime\" xs:type=\"date\" readonly=\"true\" other:filtername=\"lastRegisteredTime\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" desc=\"Date and time when the metadata was registered.\" /></rsb:info><rsb:set attr=\"ObjectType\" value=\"table\" /><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// Stored under TABLEDATAPROFILES.RSD, after the script has set ObjectType to table.
resources.put("TABLEDATAPROFILES.RSD", resourcesvar.toString());
resourcesvar.setLength(0);
    resourcesvar.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Uses the same request path and row root as Databases and Objects. This is the widest script:
    // it also reads the schema and documentation annotations.
    resourcesvar.append("<rsb:info title=\"Tables\" desc=\"Get list of tables in the data asset.\" other:get=\"search/search\" other:supportPaging=\"true\" other:relativexPath=\"/json/results/content\">");
    resourcesvar.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"Id of a table.\" />");
    resourcesvar.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"Type of table.\" />");
    resourcesvar.append("<attr name=\"EffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"effectiveRights\" desc=\"Rights a particular annotation has.\" />");
    resourcesvar.append("<attr name=\"Roles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/role\" desc=\"Roles of a table.\" />");
    resourcesvar.append("<attr name=\"RoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/members/objectId\" desc=\"Members to whom the role was assigned.\" />");
    resourcesvar.append("<attr name=\"Timestamp\" xs:type=\"datetime\" readonly=\"true\" other:filtername=\"timestamp\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" other:internalname=\"timestamp\" desc=\"Created time of table.\" />");
    // ItemId is the column that ColumnDataProfiles and TableColumns reference as Tables.ItemId, so
    // renaming it would break those references. Its internalname is ItemId itself rather than a
    // lower-case path segment.
    resourcesvar.append("<attr name=\"ItemId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"ItemId\" desc=\"Item Id of the table or view.\" />");
    resourcesvar.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:filtername=\"name\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:internalname=\"properties/name\" desc=\"Name of a table.\" />");
    resourcesvar.append("<attr name=\"ContainerId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/containerId\" desc=\"Id of a container.\" />");
    resourcesvar.append("<attr name=\"ObjectType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"ObjectType\" other:filterable=\"true\" other:supportedoperators=\"=\" other:internalname=\"properties/dataSource/objectType\" desc=\"Type of object. Eg. table, etc.\" />");
    resourcesvar.append("<attr name=\"SourceType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"SourceType\" other:filterable=\"true\" other:su");
    resourcesvar.append("pportedoperators=\"=\" other:internalname=\"properties/dataSource/sourceType\" desc=\"Source type. Eg. Jdbc, Odbc, etc.\" />");
    resourcesvar.append("<attr name=\"DslAddressDatabase\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/address/database\" desc=\"Name of the database.\" />");
    // The DslAddress columns read nested fields of properties/dsl/address. DslAddressOptionsPort
    // is typed string, not integer.
    resourcesvar.append("<attr name=\"DslAddressObject\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/address/object\" desc=\"Object of a table.\" />");
    resourcesvar.append("<attr name=\"DslAddressOptionsDriver\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/address/options/driver\" desc=\"Name of the driver.\" />");
    resourcesvar.append("<attr name=\"DslAddressOptionsPort\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/address/options/port\" desc=\"Port number.\" />");
    resourcesvar.append("<attr name=\"DslAddressOptionsServer\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/address/options/server\" desc=\"IP address of the server.\" />");
    resourcesvar.append("<attr name=\"DslAuthentication\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/authentication\" desc=\"Type of authentication used.\" />");
    resourcesvar.append("<attr name=\"DslProtocol\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/dsl/protocol\" desc=\"Describes a protocol used to communicate with the data source.\" />");
    resourcesvar.append("<attr name=\"FromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    // LastRegisteredByFirstName and LastRegisteredByLastName appear in this script alone. The
    // other scripts expose only objectId and upn for the registering user.
    resourcesvar.append("<attr name=\"LastRegisteredByFirstName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/lastRegisteredBy/firstName\" desc=\"First name of the registered user.\" />");
    resourcesvar.append("<attr name=\"LastRegisteredByLastName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/lastRegisteredBy/lastName\" desc=\"Last name of the registered user.\" />");
    resourcesvar.append("<attr name=\"LastRegisteredByObjectId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/lastRegisteredBy/obje");
    resourcesvar.append("ctId\" desc=\"Object Id of a user.\" />");
    resourcesvar.append("<attr name=\"LastRegisteredByUpn\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/lastRegisteredBy/upn\" desc=\"User Principal Name of a user.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/id\" desc=\"Id of access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/type\" desc=\"Type of access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsEffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/effectiveRights\" desc=\"Rights a particular annotation has.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsMimeType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/properties/mimeType\" desc=\"Mime type of access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsContent\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/properties/content\" desc=\"Content described in access instructions.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsFromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsRoles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/roles/role\" desc=\"Roles of table.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsRoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/roles/members/objectId\" desc=\"Members to whom the role was assigned.\" />");
    resourcesvar.append("<attr name=\"AccessInstructionsTimestamp\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"annotations/accessInstructions/timestamp\" desc=\"Created time of table.\" />");
    // The column name SchemaId is split across this append and the next.
    resourcesvar.append("<attr name=\"Schem");
    resourcesvar.append("aId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/schema/id\" desc=\"Id of a schema.\" />");
    // The Schema-prefixed columns read annotations/schema, the same annotation whose
    // properties/columns array supplies the TableColumns rows.
    resourcesvar.append("<attr name=\"SchemaType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/schema/type\" desc=\"Type of schema.\" />");
    resourcesvar.append("<attr name=\"SchemaEffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/schema/effectiveRights\" desc=\"Rights a particular annotation has.\" />");
    resourcesvar.append("<attr name=\"SchemaFromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"annotations/schema/properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"SchemaRoles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/schema/roles/role\" desc=\"Roles of an schema for table.\" />");
    resourcesvar.append("<attr name=\"SchemaRoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/schema/roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"SchemaTimestamp\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"annotations/schema/timestamp\" desc=\"Created time of an schema for table.\" />");
    resourcesvar.append("<attr name=\"DocumentationId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/id\" desc=\"Id of a documentation.\" />");
    resourcesvar.append("<attr name=\"DocumentationType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/type\" desc=\"Type of documentation.\" />");
    resourcesvar.append("<attr name=\"DocumentationEffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/effectiveRights\" desc=\"Rights a particular documentation has.\" />");
    resourcesvar.append("<attr name=\"DocumentationMimeType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/properties/mimeType\" desc=\"Mime type of a documentation.\" />");
    // The path annotations/documentation/properties/content is split between this line and the
    // next.
    resourcesvar.append("<attr name=\"DocumentationContent\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/prop");
    resourcesvar.append("erties/content\" desc=\"Content of a documentation.\" />");
    resourcesvar.append("<attr name=\"DocumentationFromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"annotations/documentation/properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"DocumentationRoles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/roles/role\" desc=\"Roles of an documentation for table.\" />");
    resourcesvar.append("<attr name=\"DocumentationRoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/documentation/roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"DocumentationTimestamp\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"annotations/documentation/timestamp\" desc=\"Created time of an documentation for table.\" />");
    // FriendlyName is a filter, under friendlyName, and also a data path here. In Descriptions,
    // Experts and Tags it is mirrored with no path.
    resourcesvar.append("<attr name=\"FriendlyName\" xs:type=\"string\" readonly=\"true\" other:filtername=\"friendlyName\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:internalname=\"annotations/friendlyName/properties/friendlyName\" desc=\"Name of a friendly name.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/friendlyName/id\" desc=\"Id of a friendly name.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/friendlyName/type\" desc=\"Type of friendly name.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameEffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/friendlyName/effectiveRights\" desc=\"Rights a particular annotation has.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameFromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"annotations/friendlyName/properties/fromSourceSystem\" desc=\"Indicates whether data of an item is derived from a source system or authored by a user.\" />");
    // The key other:internalname is split between this line and the next.
    resourcesvar.append("<attr name=\"FriendlyNameRoles\" xs:type=\"string\" readonly=\"true\" other:internal");
    resourcesvar.append("name=\"annotations/friendlyName/roles/role\" desc=\"Roles of an friendly name for table.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameRoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"annotations/friendlyName/roles/members/objectId\" desc=\"Members whom roles was assigned.\" />");
    resourcesvar.append("<attr name=\"FriendlyNameTimestamp\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"annotations/friendlyName/timestamp\" desc=\"Created time of an friendly name for table.\" />");
    resourcesvar.append("<attr name=\"Experts\" xs:type=\"string\" readonly=\"true\" other:filtername=\"experts\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the data source expert matches the search term.\" />");
    resourcesvar.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"true\" other:filtername=\"description\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Description of table.\" />");
    resourcesvar.append("<attr name=\"Tags\" xs:type=\"string\" readonly=\"true\" other:filtername=\"tags\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Tags available in tables.\" />");
    resourcesvar.append("<attr name=\"HasTags\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tags\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a tag.\" />");
    resourcesvar.append("<attr name=\"HasPreviews\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:previews\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain preview.\" />");
    resourcesvar.append("<attr name=\"HasDocumentation\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:documentation\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain documentation.\" />");
    // The fragment ends just after the opening quote of supportedoperators. The next append
    // supplies the single operator = and the closing quote.
    resourcesvar.append("<attr name=\"HasTableDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tableDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"");
    resourcesvar.append("=\" other:mirror=\"true\" desc=\"Check items that have a table profile.\" />");
    resourcesvar.append("<attr name=\"HasColumnsDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:columnsDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a columns data profile.\" />");
    resourcesvar.append("<attr name=\"HasDescription\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:description\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a description.\" />");
    resourcesvar.append("<attr name=\"View\" xs:type=\"string\" readonly=\"true\" other:filtername=\"view\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Name of the view the client wants to see.\" />");
    resourcesvar.append("<attr name=\"Facets\" xs:type=\"string\" readonly=\"true\" other:filtername=\"facets\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"A comma separated field names to facet the results on.\" />");
    // Ends by setting ObjectType to table, the same value TableColumns and TableDataProfiles use.
    resourcesvar.append("<input name=\"LastRegisteredTime\" xs:type=\"date\" readonly=\"true\" other:filtername=\"lastRegisteredTime\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" desc=\"Date and time when the metadata was registered.\" /></rsb:info><rsb:set attr=\"ObjectType\" value=\"table\" /><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// Stored under TABLES.RSD and cleared right after.
resources.put("TABLES.RSD", resourcesvar.toString());
resourcesvar.setLength(0);
    resourcesvar.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Rows come from annotations/tags under each search result, with paging true, matching the
    // Tags view descriptor.
    resourcesvar.append("<rsb:info title=\"Tags\" desc=\"Get list of tags of databases, tables, and objects.\" other:get=\"search/search\" other:supportPaging=\"true\" other:relativexPath=\"/json/results/content/annotations/tags\">");
    resourcesvar.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"Id of the tag.\" />");
    resourcesvar.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"type\" desc=\"Type of tag.\" />");
    resourcesvar.append("<attr name=\"EffectiveRights\" xs:type=\"string\" readonly=\"true\" other:internalname=\"effectiveRights\" desc=\"Rights a particular tag has.\" />");
    resourcesvar.append("<attr name=\"Tag\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/tag\" desc=\"Name of the tag.\" />");
    resourcesvar.append("<attr name=\"FromSourceSystem\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"properties/fromSourceSystem\" desc=\"Indicates whether item data is derived from a source system or authored by a user.\" />");
    resourcesvar.append("<attr name=\"Key\" xs:type=\"string\" readonly=\"true\" other:internalname=\"properties/key\" desc=\"Key of a tag.\" />");
    // Like Descriptions and Experts, Roles and RoleMembers address index 0 explicitly.
    resourcesvar.append("<attr name=\"Roles\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/0/role\" desc=\"Roles of tag.\" />");
    resourcesvar.append("<attr name=\"RoleMembers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"roles/0/members/0/objectId\" desc=\"Members to whom the role was assigned.\" />");
    resourcesvar.append("<attr name=\"Timestamp\" xs:type=\"datetime\" readonly=\"true\" other:filtername=\"timestamp\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" other:internalname=\"timestamp\" desc=\"Created time of tag.\" />");
    resourcesvar.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:filtername=\"name\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Name of a table, database, object.\" />");
    // The element continues in the next append, which adds desc and closes the tag.
    resourcesvar.append("<attr name=\"ObjectType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"ObjectType\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\"");
    resourcesvar.append(" desc=\"Type of object. Eg. table, etc.\" />");
    resourcesvar.append("<attr name=\"SourceType\" xs:type=\"string\" readonly=\"true\" other:filtername=\"SourceType\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Source type. Eg. Jdbc, Odbc, etc.\" />");
    resourcesvar.append("<attr name=\"FriendlyName\" xs:type=\"string\" readonly=\"true\" other:filtername=\"friendlyName\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the search term appears in the data source friendly name.\" />");
    resourcesvar.append("<attr name=\"Experts\" xs:type=\"string\" readonly=\"true\" other:filtername=\"experts\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Check items where the data source expert matches the search term.\" />");
    resourcesvar.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"true\" other:filtername=\"description\" other:filterable=\"true\" other:supportedoperators=\"!=,=,contains\" other:mirror=\"true\" desc=\"Description of the tag.\" />");
    resourcesvar.append("<attr name=\"HasTags\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tags\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a tag.\" />");
    resourcesvar.append("<attr name=\"HasPreviews\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:previews\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain preview.\" />");
    resourcesvar.append("<attr name=\"HasDocumentation\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:documentation\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that contain documentation.\" />");
    resourcesvar.append("<attr name=\"HasTableDataProfiles\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:tableDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a table profile.\" />");
    // The word readonly is split across this append and the next.
    resourcesvar.append("<attr name=\"HasColumnsDataProfiles\" xs:type=\"boolean\" read");
    resourcesvar.append("only=\"true\" other:filtername=\"has:columnsDataProfiles\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a columns data profile.\" />");
    resourcesvar.append("<attr name=\"HasDescription\" xs:type=\"boolean\" readonly=\"true\" other:filtername=\"has:description\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Check items that have a description.\" />");
    resourcesvar.append("<attr name=\"View\" xs:type=\"string\" readonly=\"true\" other:filtername=\"view\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"Name of the view the client wants to see.\" />");
    resourcesvar.append("<attr name=\"Facets\" xs:type=\"string\" readonly=\"true\" other:filtername=\"facets\" other:filterable=\"true\" other:supportedoperators=\"=\" other:mirror=\"true\" desc=\"A comma separated field names to facet the results on.\" />");
    // Here LastRegisteredTime is described as the tag's registration time. The script ends with
    // ListKey set to name<>'', like Descriptions and Experts.
    resourcesvar.append("<input name=\"LastRegisteredTime\" xs:type=\"date\" readonly=\"true\" other:filtername=\"lastRegisteredTime\" other:filterable=\"true\" other:supportedoperators=\"=,<,<=,>,>=,contains\" desc=\"Date and time when the tag was registered.\" /></rsb:info><rsb:set attr=\"ListKey\" value=\"name<>''\" /><rsb:script method=\"GET\" /><rsb:call op=\"azuredatacatalogadoSelect\" output=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");
// TAGS.RSD is the last script built with the builder. The remaining entries are single literals.
resources.put("TAGS.RSD", resourcesvar.toString());
// Cleared but not used again. The builder is a local of the static block and goes out of scope
// when the block ends.
resourcesvar.setLength(0);
  // All four OAuth scripts push the same execute-operation op. Before the push, each sets
  // operationName to its own title, which is the one value that tells them apart. This one takes
  // CallbackUrl and State plus a wildcard input and returns URL.
  resources.put("GETADMINCONSENTURL.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetAdminConsentURL\" description=\"Gets the admin consent URL that must be opened separately by an admin of a given domain to grant access to your application. Only needed when using custom OAuth credentials.\"><input name=\"CallbackUrl\" description=\"The URL the user will be redirected to after authorizing your application. This value must match the Reply URL in the Azure AD app settings.\" /><input name=\"State\" desc=\"The same value for state that you sent when you requested the authorization code.\" /><input name=\"*\" /><output name=\"URL\" desc=\"The authorization URL, entered into a Web browser to obtain the verifier token and authorize your app.\" /></rsb:info><rsb:set attr=\"operationName\" value=\"GetAdminConsentURL\" /><rsb:push op=\"azuredatacatalogadoExecuteOperation\" /></rsb:script>");
// AuthMode accepts APP or WEB, defaulting to APP. Scope has a default value. ExpiresIn defaults to
// 3000. Its desc is in single quotes, which XML accepts as an alternative to double quotes.
resources.put("GETOAUTHACCESSTOKEN.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetOAuthAccessToken\" description=\"Gets an authentication token from AzureDataCatalog.\"><input name=\"AuthMode\" description=\"The type of authentication mode to use. Select App for getting authentication tokens via a desktop app. Select Web for getting authentication tokens via a Web app.\" values=\"APP,WEB\" default=\"APP\" /><input name=\"Scope\" description=\"A comma-separated list of permissions to request from the user. Please check the AzureDataCatalog API for a list of available permissions.\" default=\"https://api.azuredatacatalog.com/user_impersonation offline_access\" /><input name=\"CallbackUrl\" description=\"The URL the user will be redirected to after authorizing your application. This value must match the Redirect URL you have specified in the AzureDataCatalog app settings. Only needed when the Authmode parameter is Web.\" /><input name=\"Verifier\" description=\"The verifier returned from AzureDataCatalog after the user has authorized your app to have access to their data. This value will be returned as a parameter to the callback URL.\" /><input name=\"State\" description=\"Indicates any state which may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to the AzureDataCatalog authorization server and back. Uses include redirecting the user to the correct resource in your site, nonces, and cross-site-request-forgery mitigations.\" /><input name=\"Prompt\" description=\"Defaults to 'select_account' which prompts the user to select account while authenticating. Set to 'None', for no prompt, 'login' to force user to enter their credentials or 'consent' to trigger the OAuth consent dialog after the user signs in, asking the user to grant permissions to the app.\" /><input name=\"*\" /><output name=\"OAuthAccessToken\" description=\"The access token used for communication with AzureDataCatalog.\" /><output name=\"OAuthRefreshToken\" description=\"The OAuth refresh token. This is the same as the access token in the case of AzureDataCatalog.\" /><output name=\"ExpiresIn\" description='The remaining lifetime on the access token. A -1 denotes that it will not expire.' default=\"3000\" /></rsb:info><rsb:set attr=\"operationName\" value=\"GetOAuthAccessToken\" /><rsb:push op=\"azuredatacatalogadoExecuteOperation\" /></rsb:script>");
// Shares CallbackUrl, Scope, State, Prompt and the wildcard input with GetOAuthAccessToken, but
// returns a URL instead of tokens.
resources.put("GETOAUTHAUTHORIZATIONURL.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetOAuthAuthorizationURL\" description=\"Gets the authorization URL that must be opened separately by the user to grant access to your application. Only needed when developing Web apps. You will request the OAuthAccessToken from this URL.\"><input name=\"CallbackUrl\" description=\"The URL the user will be redirected to after authorizing your application. This value must match the Redirect URL in the AzureDataCatalog app settings.\" /><input name=\"Scope\" description=\"A comma-separated list of scopes to request from the user. Please check the AzureDataCatalog API documentation for a list of available permissions.\" default=\"https://api.azuredatacatalog.com/user_impersonation offline_access\" /><input name=\"State\" description=\"Indicates any state which may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to the AzureDataCatalog authorization server and back. Uses include redirecting the user to the correct resource in your site, nonces, and cross-site-request-forgery mitigations.\" /><input name=\"Prompt\" description=\"Defaults to 'select_account' which prompts the user to select account while authenticating. Set to 'None', for no prompt, 'login' to force user to enter their credentials or 'consent' to trigger the OAuth consent dialog after the user signs in, asking the user to grant permissions to the app.\" /><input name=\"*\" /><output name=\"URL\" desc=\"The authorization URL, entered into a Web browser to obtain the verifier token and authorize your app.\" /></rsb:info><rsb:set attr=\"operationName\" value=\"GetOAuthAuthorizationURL\" /><rsb:push op=\"azuredatacatalogadoExecuteOperation\" /></rsb:script>");
resources.put("REFRESHOAUTHACCESSTOKEN.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"RefreshOAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with AzureDataCatalog.\"><input name=\"OAuthRefreshToken\" desc=\"Set this to the token value that expired.\" required=\"true\" /><input name=\"*\" /><output name=\"OAuthAccessToken\" desc='The authentication token returned from AzureDataCatalog. This can be used in subsequent calls to other operations for this particular service.' /><output name=\"OAuthRefreshToken\" desc='This is the same as the access token.' /><output name=\"ExpiresIn\" desc='The remaining lifetime on the access token.' /></rsb:info><rsb:set attr=\"_input.GrantType\" value=\"REFRESH\" /><rsb:set attr=\"authMode\" value=\"WEB\" /><rsb:set attr=\"operationName\" value=\"RefreshOAuthAccessToken\" /><rsb:push op=\"azuredatacatalogadoExecuteOperation\" /></rsb:script>");
// Hidden via other:ishidden. Both inputs are required. It pushes coreInstallLicense, the same op
// as SYS_INSTALLTRIALLICENSE, with different inputs.
resources.put("SYS_ACTIVATELICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"ProductKey\" required=\"true\" desc=\"The product key to be activated.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");
// CacheType is limited to six listed values: All, Tables, Views, TableColumns, Procedures and
// ProcedureParameters. Name selects one table or procedure. Both inputs are optional.
resources.put("SYS_CLEARMETADATACACHE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\"><input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" /><input name=\"Name\" desc=\"The table or procedure name.\" /></rsb:info><rsb:push op=\"coreClearMetadataCache\" /></rsb:script>");
// Requires Name, Email and FileLocation, and pushes the same license op as SYS_ACTIVATELICENSE.
resources.put("SYS_INSTALLTRIALLICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"Name\" required=\"true\" desc=\"The user name.\" /><input name=\"Email\" required=\"true\" desc=\"The user email address.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");
// Marked internal rather than hidden. It declares NextPageToken as a string of column size 255
// with other:extension set to api_call. The script has no call or push, only its info block.
resources.put("SYS_EXTENSIONCOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\"><attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" /></rsb:info></rsb:script>");
  }

  /**
   * Returns the script text for a name, matched without regard to case by upper-casing the
   * argument: for example tables.rsd becomes TABLES.RSD and hits that entry. The extension is part
   * of the key, so Tables without .rsd returns null.
   */
  public String getResource(String rsdName) {
    String resource = null;
    // A null or empty name skips the lookup and yields null, rather than throwing.
    if (rsdName != null && rsdName.length() > 0) {
      String file = rsdName.toUpperCase();
      // Hashtable.get already returns null for a missing key, so this check does not change the
      // result.
      if (resources.containsKey(file)) {
        resource = resources.get(file);
      }
    }
    // Null means no script of that name for this instance's connector, including any name looked
    // up on an instance built for an unknown connector.
    return resource;
  }

  /**
   * Starts as an empty table from the constructor. getConnector replaces it with the shared static
   * table for a known connector.
   */
  private Hashtable<String, String> resources;
  /**
   * Same pattern as resources. It holds the shared static list for a known connector and an empty
   * private list otherwise.
   */
  private List<String[]> views;

  /**
   * Returns the list itself, not a copy. For a known connector that is the static list, so any
   * change a caller makes is seen by every later instance. Callers must treat it as read-only.
   */
  public List<String[]> getViews() {
    return views;
  }

  /**
   * Delegates to getResource, so it has the same rules: case-insensitive, extension required, and
   * false for null or empty names.
   */
  public boolean hasResource(String rsdName) {
    return (getResource(rsdName) != null);
  }

  /**
   * Returns the stored upper-cased keys with extensions, 21 for the known connector and 0 for an
   * unknown one. Hashtable enumeration order is unspecified, so callers must not rely on any
   * ordering.
   */
  public String[] getResourceNames() {
    Enumeration<String> enumeration = resources.keys();
    // The array is sized from size() before enumerating. The static block is the only code that
    // adds entries, so the count matches the keys walked below.
    String[] names = new String[resources.size()];
    int i = 0;
    while (enumeration.hasMoreElements()) {
      names[i++] = enumeration.nextElement();
    }
    return names;
  }

  /**
   * Shorthand for getConnector with the one connector name registered in the static block.
   */
  public static ConnectorSchema getDefault() throws ConnectorException {
    return getConnector("AzureDataCatalog");
  }

  public static boolean hasConnector(String connectorName) {
    // connectorName must not be null: toUpperCase on null throws NullPointerException. Matching is
    // case-insensitive, so azuredatacatalog also returns true.
    String file = connectorName.toUpperCase();
    return resourcesByConnector.containsKey(file);
  }

  /**
   * Builds a new instance on each call. For a registered name, both fields point at the shared
   * static table and list. For any other name, the instance keeps the empty collections from the
   * constructor and nothing is thrown. A null name throws NullPointerException at toUpperCase.
   */
  public static ConnectorSchema getConnector(String connectorName) throws ConnectorException {
    String file = connectorName.toUpperCase();
    ConnectorSchema instance = new ConnectorSchema();
    // Both tables are filled in the same static block under the same key, so when the script table
    // has the name, viewsByConnector.get also returns a non-null list for it.
    if (resourcesByConnector.containsKey(file)) {
      instance.resources = resourcesByConnector.get(file);
      instance.views = viewsByConnector.get(file);
    }
    return instance;
  }

  /**
   * Private, so instances come only from getConnector. Starting with empty collections lets an
   * unknown connector yield null lookups and empty lists instead of null fields.
   */
  private ConnectorSchema() {
    resources = new Hashtable<String, String>();
    views = new ArrayList<String[]>();
  }

  /**
   * Called first from the static block. It creates the one view list and registers it under the
   * upper-cased connector name.
   */
  private static void initViews() {
    List<String[]> views;
    views = new ArrayList<String[]>();
    // The list is registered before it is filled. The table stores the reference, so the
    // descriptors added next are visible through viewsByConnector.
    viewsByConnector.put("AzureDataCatalog".toUpperCase(), views);
    addViewDefinitions(views);
  }

  /**
   * Appends one array per select-style script. Index 0 holds VIEW, and keys sit at odd indexes
   * with their values at the next even index: for example index 1 is title and index 2 is
   * ColumnDataProfiles. The trailing comma in each initializer is legal Java and adds no element.
   */
  private static void addViewDefinitions(List<String[]> views) {
// Eight key-value pairs plus the marker make 17 elements. The last three pairs set isInsertable,
// isUpdateable and isDeletable to false, flags absent from the RSD headers, whose columns are all
// readonly.
views.add(new String[] {"VIEW","title","ColumnDataProfiles","desc","Get list of column data profiles.","other:get","views/tables/{ItemId}","other:supportPaging","false","other:relativexPath","/json/annotations/columnsDataProfiles/properties/columns","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
// The extra subrelativexPath pair brings this array to 19 elements. Its values repeat the
// CustomDataSourceProperties script header.
views.add(new String[] {"VIEW","title","CustomDataSourceProperties","desc","Get Identity properties of Custom Data Sources.","other:get","dataSourceProtocols","other:supportPaging","false","other:relativexPath","/json/value/identityProperties","other:subrelativexPath","/json/value","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
views.add(new String[] {"VIEW","title","CustomDataSources","desc","Retrieves list of custom data sources, which are registered with the catalog.","other:get","dataSourceProtocols","other:supportPaging","false","other:relativexPath","/json/value","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
// Values repeat the Databases script header. The search-based descriptors from here down all
// declare paging true.
views.add(new String[] {"VIEW","title","Databases","desc","Get list of databases.","other:get","search/search","other:supportPaging","true","other:relativexPath","/json/results/content","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
views.add(new String[] {"VIEW","title","Descriptions","desc","Get list of descriptions of databases, tables, and objects.","other:get","search/search","other:supportPaging","true","other:relativexPath","/json/results/content/annotations/descriptions","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
views.add(new String[] {"VIEW","title","Experts","desc","Get list of experts of databases, tables, and objects.","other:get","search/search","other:supportPaging","true","other:relativexPath","/json/results/content/annotations/experts","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
views.add(new String[] {"VIEW","title","Objects","desc","Get list datasource properties.","other:get","search/search","other:supportPaging","true","other:relativexPath","/json/results/content","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
// Eleven pairs give 23 elements, the longest array here. The four path keys repeat the
// TableColumns header, including the semicolon-joined request paths.
views.add(new String[] {"VIEW","title","TableColumns","desc","Get details of table schema.","other:get","search/search;views/tables/{itemid}","other:supportPaging","true","other:relativexPath","/json/results/content/annotations/schema/properties/columns","other:subrelativexPath","/json/results/content","other:singlerelativexPath","/json/annotations/schema/properties/columns","other:singlesubrelativexPath","/json","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
views.add(new String[] {"VIEW","title","TableDataProfiles","desc","Get list of table data profiles.","other:get","search/search","other:supportPaging","true","other:relativexPath","/json/results/content/annotations/tableDataProfiles","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
views.add(new String[] {"VIEW","title","Tables","desc","Get list of tables in the data asset.","other:get","search/search","other:supportPaging","true","other:relativexPath","/json/results/content","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
// The eleventh and last descriptor. The eleven arrays follow the order of their scripts in the
// static block. The scripts prefixed SYS_ and the OAuth scripts have no descriptor.
views.add(new String[] {"VIEW","title","Tags","desc","Get list of tags of databases, tables, and objects.","other:get","search/search","other:supportPaging","true","other:relativexPath","/json/results/content/annotations/tags","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false",});
  }
}
