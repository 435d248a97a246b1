-- Schema and seed data of the examples data source, run when the server starts.
CREATE TABLE patient (
  id INTEGER NOT NULL PRIMARY KEY,
  first_name VARCHAR(40),
  middle_name VARCHAR(40),
  last_name VARCHAR(40),
  dob DATE,
  ssn VARCHAR(11),
  email VARCHAR(80),
  phone VARCHAR(20),
  gender VARCHAR(10)
);
INSERT INTO patient VALUES (1, 'Fred', 'Allen', 'Smith', '1962-07-14', '498-32-1746', 'fred.smith@example.com', '415-555-0113', 'Male');
INSERT INTO patient VALUES (2, 'Mary', 'Ann', 'Goldsmith', '1975-03-02', '523-45-6789', 'mary.goldsmith@example.com', '415-555-0176', 'Female');
INSERT INTO patient VALUES (3, 'John', 'Paul', 'Jones', '1958-11-23', '555-12-3456', 'john.jones@example.com', '650-555-0142', 'Male');
INSERT INTO patient VALUES (4, 'Linda', 'Sue', 'Brown', '1981-01-30', '321-54-9876', 'linda.brown@example.com', '510-555-0198', 'Female');
INSERT INTO patient VALUES (5, 'Peter', 'James', 'Miller', '1969-09-09', '222-33-4444', 'peter.miller@example.com', '408-555-0107', 'Male');
INSERT INTO patient VALUES (6, 'Susan', 'Marie', 'Clark', '1990-05-17', '777-88-9999', 'susan.clark@example.com', '925-555-0165', 'Female');
CREATE TABLE account (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  balance DOUBLE NOT NULL
)
