-- Schema of assets/calender_hindi.db: the tables and columns that room/database/AssetDatabase_Impl creates and
-- validates (Room version 4) and that the code queries. No rows: runs and tests put in their own.
-- Made into the asset by src/main/schema/make-db.sh (sqlite3).
PRAGMA user_version = 4;
CREATE TABLE `main_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `day` INTEGER, `month` TEXT, `year` INTEGER, `weekday` TEXT, `rastriya_month` TEXT, `rastriya_date` INTEGER, `paksh` TEXT, `Amanta_Month_Date` TEXT, `Amanta_Hindi_Year` TEXT, `Amanta_Year_name` TEXT, `Purnima_Month_Date` TEXT, `Purnima_Hindi_Year` TEXT, `Purnima_Year_Name` TEXT, `abijth` TEXT, `dur_mor` TEXT, `dur_eve` TEXT, `amirtha_kaal` TEXT, `brahma_moogurtha` TEXT);
CREATE TABLE `babyname` (`id` INTEGER NOT NULL, `rashi` TEXT, `nakshatra` TEXT, `letters` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `ragu_kulikai_emakandam` (`id` INTEGER NOT NULL, `year` INTEGER, `weekday` TEXT, `ragu` TEXT, `kuligai` TEXT, `emakandam` TEXT, `soolam` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `lizard_phal` (`id` INTEGER NOT NULL, `parts` TEXT, `male` TEXT, `female` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `virathaday` (`id` INTEGER NOT NULL, `date` TEXT, `viratham` TEXT, `time` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `moogurtham_table` (`id` INTEGER NOT NULL, `date` TEXT, `thethi` TEXT, `star` TEXT, `yokam` TEXT, `time` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `others` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER, `date` TEXT, `function` TEXT, `start_time` TEXT, `end_time` TEXT);
CREATE TABLE `main_table1` (`date` TEXT NOT NULL, `day_type` TEXT, `quote` TEXT, `thiti` TEXT, `star` TEXT, `yokam` TEXT, `Importantday` TEXT, `hindu_fes` TEXT, `muslim_fes` TEXT, `chirs_fes` TEXT, `gov_holiday` TEXT, `sikh_fes` TEXT, `leave_flag` INTEGER, PRIMARY KEY(`date`));
CREATE TABLE `Important_events` (`id` INTEGER NOT NULL, `date` TEXT, `festivals` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `panchangam` (`id` INTEGER NOT NULL, `year` INTEGER, `weekday` TEXT, `neram` TEXT, `time` TEXT, `parikaram` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `dream_phal` (`id` INTEGER NOT NULL, `letter` TEXT, `dream` TEXT, `phal` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `quotes_table` (`id` INTEGER NOT NULL, `per_id` INTEGER, `per_name` TEXT, `quotes` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `pooja_paat_table` (`id` INTEGER NOT NULL, `cat_name` TEXT, `sub_cat_name` TEXT, `file_name` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `karan_suriyan` (`id` INTEGER NOT NULL, `date` TEXT, `karan` TEXT, `suriya_rasi` TEXT, `chandra_rasi` TEXT, `sooriya_r` TEXT, `sooriya_e` TEXT, `moon_rise` TEXT, `moon_set` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `ora` (`id` INTEGER NOT NULL, `day` TEXT, `time` TEXT, `ora` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `ora_time` (`id` INTEGER NOT NULL, `date` TEXT, `time` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `panchak` (`id` INTEGER NOT NULL, `year` INTEGER, `month` TEXT, `panchak` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `pushay_star` (`id` INTEGER NOT NULL, `year` INTEGER, `month` TEXT, `pushay_star` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `spirtuality_table` (`id` INTEGER NOT NULL, `cat_name` TEXT, `sub_cat_name` TEXT, `file_name` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `state_wise_holiday` (`id` INTEGER NOT NULL, `year` INTEGER, `date` TEXT, `day` TEXT, `leave` TEXT, `state` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `search_table` (`id` TEXT NOT NULL, `hindi_name` TEXT, `eng_name` TEXT, `search` TEXT, `type` TEXT, `icon` TEXT, PRIMARY KEY(`id`));
